/*
 * Builds the weapons tab in initElements and keeps it in the static tab field, which the handles
 * and blasters read when their suppliers run.
 */
package net.lanverex.itemgroup;

import net.lanverex.LightsabersModElements;
import net.lanverex.item.DarksaberhandleItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@LightsabersModElements.ModElement.Tag
public class WeaponsItemGroup extends LightsabersModElements.ModElement {
	public static ItemGroup tab;
	public WeaponsItemGroup(LightsabersModElements instance) {
		// Sortid 1 makes this the first initElements to run, ahead of the Mandalorian tab.
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabweapons") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(DarksaberhandleItem.block);
			}
		};
	}
}
