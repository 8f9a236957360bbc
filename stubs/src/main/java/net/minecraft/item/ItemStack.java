// Stand-in of Minecraft 1.16.5, not the game.
package net.minecraft.item;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;

	public ItemStack(IItemProvider item) {
		this.item = item == null ? null : item.func_199767_j();
	}

	/**
	 * Empty gives null, not air.
	 */
	public Item func_77973_b() {
		return item;
	}
}
