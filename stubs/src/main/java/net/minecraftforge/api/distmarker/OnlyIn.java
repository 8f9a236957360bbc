// Stand-in of Forge 36, not Forge: a marker that this host, a client, strips nothing for.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
