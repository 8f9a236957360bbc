// Stand-in of Minecraft 1.16.5, not the game.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS
}
