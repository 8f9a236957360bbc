/*
 * Registers one sword item named darksaberhandle with an inline tier, added to the shared element
 * item list as a supplier so that the item is built only when that supplier runs. The static
 * holder field stays null until Forge injects the registered item.
 */
package net.lanverex.item;

import net.lanverex.LightsabersModElements;
import net.lanverex.itemgroup.WeaponsItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@LightsabersModElements.ModElement.Tag
public class DarksaberhandleItem extends LightsabersModElements.ModElement {
	@ObjectHolder("lightsabers:darksaberhandle")
	public static final Item block = null;
	public DarksaberhandleItem(LightsabersModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		// After the tier, SwordItem takes 3 as its attack damage modifier and -1f as its attack
		// speed modifier, and the empty anonymous subclass adds no behavior.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100000;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return -2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -1f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("darksaberhandle"));
	}
}
