/*
 * Creates the Mandalorian gear tab in initElements and stores it in the static tab field, which
 * the items placed in it read when they are built.
 */
package net.lanverex.itemgroup;

import net.lanverex.LightsabersModElements;
import net.lanverex.item.Boba_fettItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@LightsabersModElements.ModElement.Tag
public class MandalorianGearItemGroup extends LightsabersModElements.ModElement {
	public static ItemGroup tab;
	public MandalorianGearItemGroup(LightsabersModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmandalorian_gear") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon is looked up only when it is asked for, and by then the helmet holder
				// has been filled.
				return new ItemStack(Boba_fettItem.helmet);
			}
		};
	}
}
