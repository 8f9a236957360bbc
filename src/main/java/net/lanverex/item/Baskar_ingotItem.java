/*
 * Queues a plain item named baskar_ingot in the Mandalorian gear tab; the tab is read only when
 * the supplier runs at the item registry event, and the block holder is filled after that.
 */
package net.lanverex.item;

import net.lanverex.LightsabersModElements;
import net.lanverex.itemgroup.MandalorianGearItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LightsabersModElements.ModElement.Tag
public class Baskar_ingotItem extends LightsabersModElements.ModElement {
	@ObjectHolder("lightsabers:baskar_ingot")
	public static final Item block = null;
	public Baskar_ingotItem(LightsabersModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(MandalorianGearItemGroup.tab)).setRegistryName("baskar_ingot"));
	}
}
