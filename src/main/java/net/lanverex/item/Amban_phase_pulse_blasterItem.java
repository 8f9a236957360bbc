/*
 * Declares one ranged weapon: an item and the arrow-based shot type it spawns, each reaching the
 * registries through suppliers that initElements queues on the shared lists. The shot type is one
 * static instance, so the queued supplier and every fired shot use the same object. The
 * constructor adds the renderer's handler to the mod bus while the elements are still being built.
 * Use reports success with the held stack on both sides.
 */
package net.lanverex.item;

import net.lanverex.LightsabersModElements;
import net.lanverex.entity.renderer.Amban_phase_pulse_blasterRenderer;
import net.lanverex.itemgroup.WeaponsItemGroup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@LightsabersModElements.ModElement.Tag
public class Amban_phase_pulse_blasterItem extends LightsabersModElements.ModElement {
	@ObjectHolder("lightsabers:amban_phase_pulse_blaster")
	public static final Item block = null;
	/**
	 * Built when the class first loads, before the entity registry event; the factory reference
	 * resolves to the two-argument constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletamban_phase_pulse_blaster").setRegistryName("entitybulletamban_phase_pulse_blaster");
	public Amban_phase_pulse_blasterItem(LightsabersModElements instance) {
		// Sortid 110 places this after the ingot (12) and ahead of the other two blasters (111,
		// 112).
		super(instance, 110);
		FMLJavaModLoadingContext.get().getModEventBus().register(new Amban_phase_pulse_blasterRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab));
			setRegistryName("amban_phase_pulse_blaster");
		}

		/** Fires one shot along the look, on the server side alone. */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			if (!world.field_72995_K) {
				ArrowCustomEntity shot = new ArrowCustomEntity(arrow, entity, world);
				// The 3 is the speed and the final 0 the spread: at yaw 30 and pitch -20 the
				// motion comes out at about (-1.41, 1.03, 2.44).
				shot.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0, 3, 0);
				world.func_217376_c(shot);
			}
			return ActionResult.func_226248_a_(entity.func_184586_b(hand));
		}
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}
}
