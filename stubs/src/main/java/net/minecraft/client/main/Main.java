// Stand-in of Minecraft 1.16.5, not the game: loads the mod jar named on the command line and prints what it adds.
package net.minecraft.client.main;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static void main(String[] args) throws Exception {
		// Takes the jar path as the only argument and launches nothing; the game's main parses
		// named options and starts the client.
		Path modJar = Paths.get(args[0]);
		EntityRendererManager renderers = ModLoader.load(modJar, new URLClassLoader(new URL[]{modJar.toUri().toURL()}, Main.class.getClassLoader()));
		for (ItemGroup group : ItemGroup.GROUPS) {
			System.out.println("Tab " + group.label + ", icon " + group.func_78016_d().func_77973_b().getRegistryName());
			for (Item item : ForgeRegistries.ITEMS.getValues())
				if (item.func_77640_w() == group) {
					List<ITextComponent> tooltip = new ArrayList<>();
					item.func_77624_a(new ItemStack(item), null, tooltip, null);
					System.out.println("  " + item.getRegistryName() + tooltip.stream().map(line -> " | " + line.getString()).collect(Collectors.joining()));
				}
		}
		renderers.field_78729_o.forEach((type, renderer) -> System.out.println("Shot " + type.getRegistryName() + ", drawn by " + renderer.getClass().getName()));
	}
}
