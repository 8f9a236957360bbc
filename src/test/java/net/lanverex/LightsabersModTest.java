/*
 * Loads the compiled mod once through the stub loader and then checks its visible results: what
 * the registries hold and in what order, each item's tab, handle and armour numbers, repair
 * answers, one tooltip, and how a blaster's shot flies and is drawn. The tests share the static
 * renderer manager and blaster holders set in load, and they read global registries, so none can
 * run before it. Each firing uses fresh worlds, so spawned shots never carry over between tests.
 */
package net.lanverex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod from target/classes the way the launcher in stubs/ loads its jar. */
class LightsabersModTest {
	/**
	 * Maps each shot type to its renderer; the render test looks shots up in it.
	 */
	static EntityRendererManager renderers;
	/**
	 * Read after loading, because the holders are still null before that; the order matches the
	 * shot types in the firing test.
	 */
	static Item[] blasters;

	@BeforeAll
	static void load() throws Exception {
		// Reads classes from target/classes, so the main code must be compiled before the tests
		// run.
		renderers = ModLoader.load(Paths.get("target/classes"), LightsabersModTest.class.getClassLoader());
		blasters = new Item[]{Amban_phase_pulse_blasterItem.block, Blastechib94Item.block, MisselItem.block};
	}

	/**
	 * Takes a bare path; the lightsabers namespace is added here.
	 */
	static Item item(String path) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("lightsabers:" + path));
	}

	@Test
	void loadingRegistersEveryElementInSortOrderAndFillsEveryHolder() {
		List<Item> items = new ArrayList<>(ForgeRegistries.ITEMS.getValues());
		// Eighteen is six handles, two armour sets of four, the ingot and three blasters.
		assertEquals(18, items.size());
		assertEquals(new HashSet<>(items), new HashSet<>(Arrays.asList(DookuhandleItem.block, DarksaberhandleItem.block, DarthmaulhandleItem.block,
				KylohandleItem.block, LukehandleItem.block, MacewinduhandleItem.block, Boba_fettItem.helmet, Boba_fettItem.body, Boba_fettItem.legs,
				Boba_fettItem.boots, Jango_FettItem.helmet, Jango_FettItem.body, Jango_FettItem.legs, Jango_FettItem.boots, Baskar_ingotItem.block,
				Amban_phase_pulse_blasterItem.block, Blastechib94Item.block, MisselItem.block)));
		items.forEach(item -> assertEquals("lightsabers", item.getRegistryName().func_110624_b()));
		// Registry iteration must follow registration order, which the sortids fix; the endsWith
		// filter keeps just the six handles.
		assertEquals(Arrays.asList("lukehandle", "dookuhandle", "darthmaulhandle", "darksaberhandle", "macewinduhandle", "kylohandle"),
				items.stream().map(item -> item.getRegistryName().func_110623_a()).filter(path -> path.endsWith("handle")).collect(Collectors.toList()));
		ForgeRegistries.ENTITIES.getValues().forEach(type -> assertEquals("lightsabers", type.getRegistryName().func_110624_b()));
		// List equality pins down both that exactly three types exist and that they come in sortid
		// order 110, 111, 112.
		assertEquals(Arrays.asList(Amban_phase_pulse_blasterItem.arrow, Blastechib94Item.arrow, MisselItem.arrow), new ArrayList<>(ForgeRegistries.ENTITIES.getValues()));
	}

	@Test
	void handlesAndBlastersShowInWeaponsArmourAndIngotInMandalorianGear() {
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			String path = item.getRegistryName().func_110623_a();
			// The path decides the expected tab: boba_fett_helmet contains fett and goes to
			// Mandalorian gear, while missel goes to weapons.
			assertSame(path.contains("fett") || path.equals("baskar_ingot") ? MandalorianGearItemGroup.tab : WeaponsItemGroup.tab, item.func_77640_w(), path);
		}
		// Each tab's icon item must itself sit in that tab.
		for (ItemGroup tab : Arrays.asList(WeaponsItemGroup.tab, MandalorianGearItemGroup.tab))
			assertSame(tab, tab.func_78016_d().func_77973_b().func_77640_w());
	}

	@Test
	void handlesAreSwordsOfTheirTierRepairedByNothing() {
		for (String handle : Arrays.asList("dookuhandle", "darksaberhandle", "darthmaulhandle", "kylohandle", "lukehandle", "macewinduhandle")) {
			SwordItem sword = (SwordItem) item(handle);
			// All six handles share 100000 and 1; only attackSpeed varies, -1.5 for
			// darthmaulhandle and -1 for the others.
			assertEquals(100000, sword.func_77612_l());
			assertEquals(1f, sword.func_200894_d());
			assertEquals(handle.equals("darthmaulhandle") ? -1.5f : -1f, sword.attackSpeed);
			// func_82789_a must answer no both for the handle itself and for the ingot.
			assertFalse(sword.func_82789_a(new ItemStack(sword), new ItemStack(sword)));
			assertFalse(sword.func_82789_a(new ItemStack(sword), new ItemStack(Baskar_ingotItem.block)));
		}
	}

	@Test
	void darthMaulTooltipEndsWithTheBladesHintAfterTheLinesBeforeIt() {
		List<ITextComponent> tooltip = new ArrayList<>(Collections.singletonList(new StringTextComponent("Darthmaulhandle")));
		// The list already holds a name line, so the method must append rather than replace, and
		// it must accept a null world and a null flag.
		DarthmaulhandleItem.block.func_77624_a(new ItemStack(DarthmaulhandleItem.block), null, tooltip, null);
		assertEquals(Arrays.asList("Darthmaulhandle", "Press I to turn on all blades"),
				tooltip.stream().map(ITextComponent::getString).collect(Collectors.toList()));
	}

	@Test
	void armourSetsShareOneMaterialReadBySlotIndexAndDrawLayerTwoForLegsAlone() {
		String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
		EquipmentSlotType[] slots = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
		// The arrays line up by index: i = 1 means leggings, slot LEGS, durability 1500,
		// protection 6.
		int[] durability = {1300, 1500, 1600, 1100}, protection = {3, 6, 11, 7};
		for (String set : Arrays.asList("boba_fett", "jango_fett")) {
			// The material is taken from the helmet, and every piece must share that same object.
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
					// The layer depends on the slot asked for, not on the piece: a helmet asked
					// for LEGS still gets layer 2.
					assertEquals("lightsabers:textures/models/armor/" + set + "_armor_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png", texture);
					// The texture path must name a real resource under assets/lightsabers on the
					// classpath.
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
				// Each of the eight armour pieces accepts the ingot and refuses a handle.
				assertTrue(item.func_82789_a(new ItemStack(item), new ItemStack(Baskar_ingotItem.block)));
				assertFalse(item.func_82789_a(new ItemStack(item), new ItemStack(DookuhandleItem.block)));
			}
	}

	/**
	 * Sets yaw and pitch on a fresh player holding the blaster, uses it, and requires success with
	 * the very stack in hand on either side.
	 */
	static ProjectileEntity fire(Item blaster, World world, float yaw, float pitch) {
		PlayerEntity player = new PlayerEntity(world);
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(blaster));
		ActionResult<ItemStack> result = blaster.func_77659_a(world, player, Hand.MAIN_HAND);
		assertSame(ActionResultType.SUCCESS, result.func_188397_a());
		assertSame(player.func_184586_b(Hand.MAIN_HAND), result.func_188398_b());
		// Null means nothing spawned, which is what a client world must give.
		return world.entities.isEmpty() ? null : (ProjectileEntity) world.entities.get(0);
	}

	@Test
	void aBlasterFiresOneShotOfItsTypeAlongTheLookOnTheServerAndNoneOnTheClient() {
		EntityType<?>[] shotTypes = {Amban_phase_pulse_blasterItem.arrow, Blastechib94Item.arrow, MisselItem.arrow};
		for (int i = 0; i < 3; i++) {
			World server = new World(false), client = new World(true);
			ProjectileEntity shot = fire(blasters[i], server, 30, -20);
			assertEquals(1, server.entities.size());
			assertSame(shotTypes[i], shot.func_200600_R());
			Vector3d motion = shot.func_213322_ci();
			double yaw = Math.toRadians(30), pitch = Math.toRadians(-20);
			// Speed 3 along the look: yaw 30 and pitch -20 expect about (-1.410, 1.026, 2.441), to
			// within 1e-5.
			assertArrayEquals(new double[]{-3 * Math.sin(yaw) * Math.cos(pitch), -3 * Math.sin(pitch), 3 * Math.cos(yaw) * Math.cos(pitch)},
					new double[]{motion.field_72450_a, motion.field_72448_b, motion.field_72449_c}, 1e-5);
			assertSame(null, fire(blasters[i], client, 30, -20));
		}
	}

	@Test
	void aShotIsDrawnWithItsRenderersTextureAlongItsBlendedFlightLeavingThePoseAsItWas() {
		for (Item blaster : blasters) {
			Entity shot = fire(blaster, new World(false), 0, 0);
			// With partial tick 0.25 the test expects a blended yaw of 10 + 0.25 × (50 − 10) = 20
			// and a blended pitch of −30 + 0.25 × (10 + 30) = −20, the angles checked at the end.
			shot.field_70126_B = 10;
			shot.field_70177_z = 50;
			shot.field_70127_C = -30;
			shot.field_70125_A = 10;
			EntityRenderer<? super Entity> renderer = renderers.func_78713_a(shot);
			ResourceLocation texture = renderer.func_110775_a(shot);
			assertNotNull(getClass().getResource("/assets/lightsabers/" + texture.func_110623_a()), texture.toString());
			MatrixStack matrixStack = new MatrixStack();
			// Cloned because the stub hands back the live top array, which rendering could change.
			float[] pose = matrixStack.func_227866_c_().clone();
			List<RenderType> types = new ArrayList<>();
			List<double[]> corners = new ArrayList<>();
			// The buffer records each requested render type and returns a vertex sink that keeps
			// only positions.
			renderer.func_225623_a_(shot, 0, 0.25f, matrixStack, type -> {
				types.add(type);
				return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> corners.add(new double[]{x, y, z});
			}, 0);
			assertEquals(Collections.singletonList(texture), types.stream().map(type -> type.texture).collect(Collectors.toList()));
			// The renderer must pop every pose it pushes.
			assertArrayEquals(pose, matrixStack.func_227866_c_());
			// Eight corners means one box drawn once.
			assertEquals(8, corners.size());
			// the long side runs from the first corner to the nearest corner a bar's length (16/16) away
			double[] first = corners.get(0);
			double[] side = corners.stream().map(corner -> new double[]{corner[0] - first[0], corner[1] - first[1], corner[2] - first[2]})
					.filter(d -> d[0] * d[0] + d[1] * d[1] + d[2] * d[2] > 0.25).min(Comparator.comparingDouble(d -> d[0] * d[0] + d[1] * d[1] + d[2] * d[2])).get();
			double yaw = Math.toRadians(20), pitch = Math.toRadians(-20);
			// The long side must lie along the direction built from the blended yaw 20 and pitch
			// -20; abs accepts either end.
			assertEquals(1, Math.abs(side[0] * Math.sin(yaw) * Math.cos(pitch) + side[1] * Math.sin(pitch) + side[2] * Math.cos(yaw) * Math.cos(pitch)), 1e-3);
		}
	}
}
