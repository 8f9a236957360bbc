/*
 * Registers four armor pieces for head, chest, legs and feet that share one armor material, each
 * added to the shared element item list as a supplier, so no item is built until that supplier
 * runs. The static holder fields start null and Forge's object-holder injection fills them with
 * the registered items whose names match, so they must not be read before registration. The
 * material gives slot-indexed values and looks up Baskar_ingotItem.block only when asked, and each
 * piece picks its texture layer from the slot being rendered.
 */
package net.lanverex.item;

import net.lanverex.LightsabersModElements;
import net.lanverex.itemgroup.MandalorianGearItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@LightsabersModElements.ModElement.Tag
public class Boba_fettItem extends LightsabersModElements.ModElement {
	@ObjectHolder("lightsabers:boba_fett_helmet")
	public static final Item helmet = null;
	@ObjectHolder("lightsabers:boba_fett_chestplate")
	public static final Item body = null;
	@ObjectHolder("lightsabers:boba_fett_leggings")
	public static final Item legs = null;
	@ObjectHolder("lightsabers:boba_fett_boots")
	public static final Item boots = null;
	public Boba_fettItem(LightsabersModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		// A single material instance is captured by all four suppliers below, so any value changed
		// here applies to every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// per-slot base durability, indexed by slot, scaled by 100
			public int func_200896_a(EquipmentSlotType slot) {
				// func_188454_b supplies the array index, and the four-entry array covers indices
				// 0 to 3; for index 2 the result is 16 * 100 = 1600.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 100;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index as above with no scaling, so index 1 gives 6 and index
				// 2 gives 11.
				return new int[]{3, 6, 11, 7}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Baskar_ingotItem.block is read on each call rather than when the material is
				// built, so it sees whatever value that holder has by then.
				return Ingredient.func_193369_a(new ItemStack(Baskar_ingotItem.block));
			}

			// Marked client-only, so this method is present only in the client distribution.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "boba_fett";
			}

			public float func_200901_e() {
				return 5f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The lambda defers construction, and setRegistryName supplies the name that the helmet
		// holder annotation is matched against.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(MandalorianGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot maps to layer 2, so a helmet resolves to
				// boba_fett_armor_layer_1.png and leggings to boba_fett_armor_layer_2.png.
				return "lightsabers:textures/models/armor/boba_fett_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("boba_fett_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(MandalorianGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "lightsabers:textures/models/armor/boba_fett_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("boba_fett_chestplate"));
		// The leggings are the one piece whose texture comes from layer 2.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(MandalorianGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "lightsabers:textures/models/armor/boba_fett_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("boba_fett_leggings"));
		// The boots share the material and the layer-1 texture with the helmet and chestplate.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(MandalorianGearItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "lightsabers:textures/models/armor/boba_fett_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("boba_fett_boots"));
	}
}
