/*
 * Registers one sword item named darthmaulhandle with an inline tier and a custom tooltip, added
 * to the shared element item list as a supplier so that construction waits until the supplier
 * runs. The static holder field is null until Forge injects the registered item.
 */
package net.lanverex.item;

import java.util.List;

import net.lanverex.LightsabersModElements;
import net.lanverex.itemgroup.WeaponsItemGroup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@LightsabersModElements.ModElement.Tag
public class DarthmaulhandleItem extends LightsabersModElements.ModElement {
	@ObjectHolder("lightsabers:darthmaulhandle")
	public static final Item block = null;
	public DarthmaulhandleItem(LightsabersModElements instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		// After the tier, SwordItem takes 3 as its attack damage modifier and -1.5f as its attack
		// speed modifier, which makes this handle's speed lower than the -1f used by the other
		// handles.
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
		}, 3, -1.5f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			// The tooltip override adds one fixed line to whatever the superclass produces.
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first puts the inherited tooltip lines ahead of the added text,
				// and skipping it would drop them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Press I to turn on all blades"));
			}
		}.setRegistryName("darthmaulhandle"));
	}
}
