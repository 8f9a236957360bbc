package net.lanverex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.lanverex.item.Amban_phase_pulse_blasterItem;
import net.lanverex.item.Baskar_ingotItem;
import net.lanverex.item.Blastechib94Item;
import net.lanverex.item.Boba_fettItem;
import net.lanverex.item.DarksaberhandleItem;
import net.lanverex.item.DarthmaulhandleItem;
import net.lanverex.item.DookuhandleItem;
import net.lanverex.item.Jango_FettItem;
import net.lanverex.item.KylohandleItem;
import net.lanverex.item.LukehandleItem;
import net.lanverex.item.MacewinduhandleItem;
import net.lanverex.item.MisselItem;
import net.lanverex.itemgroup.MandalorianGearItemGroup;
import net.lanverex.itemgroup.WeaponsItemGroup;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod from target/classes the way the launcher in stubs/ loads its jar. */
class LightsabersModTest {
	static EntityRendererManager renderers;

	@BeforeAll
	static void load() throws Exception {
		renderers = ModLoader.load(Paths.get("target/classes"), LightsabersModTest.class.getClassLoader());
	}

	static Item item(String path) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("lightsabers:" + path));
	}

	@Test
	void loadingRegistersEveryElementInSortOrderAndFillsEveryHolder() {
		List<Item> items = new ArrayList<>(ForgeRegistries.ITEMS.getValues());
		assertEquals(18, items.size());
		assertEquals(new HashSet<>(items), new HashSet<>(Arrays.asList(DookuhandleItem.block, DarksaberhandleItem.block, DarthmaulhandleItem.block,
				KylohandleItem.block, LukehandleItem.block, MacewinduhandleItem.block, Boba_fettItem.helmet, Boba_fettItem.body, Boba_fettItem.legs,
				Boba_fettItem.boots, Jango_FettItem.helmet, Jango_FettItem.body, Jango_FettItem.legs, Jango_FettItem.boots, Baskar_ingotItem.block,
				Amban_phase_pulse_blasterItem.block, Blastechib94Item.block, MisselItem.block)));
		items.forEach(item -> assertEquals("lightsabers", item.getRegistryName().func_110624_b()));
		assertEquals(Arrays.asList("lukehandle", "dookuhandle", "darthmaulhandle", "darksaberhandle", "macewinduhandle", "kylohandle"),
				items.stream().map(item -> item.getRegistryName().func_110623_a()).filter(path -> path.endsWith("handle")).collect(Collectors.toList()));
		ForgeRegistries.ENTITIES.getValues().forEach(type -> assertEquals("lightsabers", type.getRegistryName().func_110624_b()));
		assertEquals(Arrays.asList(Amban_phase_pulse_blasterItem.arrow, Blastechib94Item.arrow, MisselItem.arrow), new ArrayList<>(ForgeRegistries.ENTITIES.getValues()));
	}

	@Test
	void handlesAndBlastersShowInWeaponsArmourAndIngotInMandalorianGear() {
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			String path = item.getRegistryName().func_110623_a();
			assertSame(path.contains("fett") || path.equals("baskar_ingot") ? MandalorianGearItemGroup.tab : WeaponsItemGroup.tab, item.func_77640_w(), path);
		}
		for (ItemGroup tab : Arrays.asList(WeaponsItemGroup.tab, MandalorianGearItemGroup.tab))
			assertSame(tab, tab.func_78016_d().func_77973_b().func_77640_w());
	}

	@Test
	void handlesAreSwordsOfTheirTierRepairedByNothing() {
		for (String handle : Arrays.asList("dookuhandle", "darksaberhandle", "darthmaulhandle", "kylohandle", "lukehandle", "macewinduhandle")) {
			SwordItem sword = (SwordItem) item(handle);
			assertEquals(100000, sword.func_77612_l());
			assertEquals(1f, sword.func_200894_d());
			assertEquals(handle.equals("darthmaulhandle") ? -1.5f : -1f, sword.attackSpeed);
			assertFalse(sword.func_82789_a(new ItemStack(sword), new ItemStack(sword)));
			assertFalse(sword.func_82789_a(new ItemStack(sword), new ItemStack(Baskar_ingotItem.block)));
		}
	}

	@Test
	void darthMaulTooltipEndsWithTheBladesHintAfterTheLinesBeforeIt() {
		List<ITextComponent> tooltip = new ArrayList<>(Collections.singletonList(new StringTextComponent("Darthmaulhandle")));
		DarthmaulhandleItem.block.func_77624_a(new ItemStack(DarthmaulhandleItem.block), null, tooltip, null);
		assertEquals(Arrays.asList("Darthmaulhandle", "Press I to turn on all blades"),
				tooltip.stream().map(ITextComponent::getString).collect(Collectors.toList()));
	}

	@Test
	void armourSetsShareOneMaterialReadBySlotIndexAndDrawLayerTwoForLegsAlone() {
		String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
		EquipmentSlotType[] slots = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
		int[] durability = {1300, 1500, 1600, 1100}, protection = {3, 6, 11, 7};
		for (String set : Arrays.asList("boba_fett", "jango_fett")) {
			IArmorMaterial material = ((ArmorItem) item(set + "_helmet")).func_200880_d();
			assertEquals(5f, material.func_200901_e());
			assertEquals(20, material.func_200900_a());
			assertEquals(set, material.func_200897_d());
			for (int i = 0; i < 4; i++) {
				ArmorItem armour = (ArmorItem) item(set + "_" + pieces[i]);
				assertSame(material, armour.func_200880_d());
				assertSame(slots[i], armour.func_185083_B_());
				assertEquals(durability[i], armour.func_77612_l());
				assertEquals(protection[i], material.func_200902_b(slots[i]));
				for (EquipmentSlotType slot : slots) {
					String texture = armour.getArmorTexture(new ItemStack(armour), null, slot, null);
					assertEquals("lightsabers:textures/models/armor/" + set + "_armor_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png", texture);
					assertNotNull(getClass().getResource("/assets/lightsabers/" + new ResourceLocation(texture).func_110623_a()), texture);
				}
			}
		}
	}

	@Test
	void baskarIngotRepairsEveryArmourPieceAndNothingElseDoes() {
		assertSame(item("baskar_ingot"), Baskar_ingotItem.block);
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item instanceof ArmorItem) {
				assertTrue(item.func_82789_a(new ItemStack(item), new ItemStack(Baskar_ingotItem.block)));
				assertFalse(item.func_82789_a(new ItemStack(item), new ItemStack(DookuhandleItem.block)));
			}
	}
}
