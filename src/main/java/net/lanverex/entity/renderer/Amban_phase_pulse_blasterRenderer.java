/*
 * Draws a projectile entity on the client as one thin textured bar. ModelRegisterHandler, once
 * subscribed to the model registry event, ties Amban_phase_pulse_blasterItem.arrow to
 * CustomRender. On each frame CustomRender turns the matrix stack to the entity's blended yaw and
 * pitch, draws a ModelBs2 with a fixed texture, then restores the stack before calling the base
 * renderer. ModelBs2 holds a single 1×1×16 box with no animation.
 */
package net.lanverex.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.lanverex.item.Amban_phase_pulse_blasterItem;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class Amban_phase_pulse_blasterRenderer {
	/**
	 * registerModels is an instance method, so it runs only when an instance of this class, not
	 * the class itself, is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(Amban_phase_pulse_blasterItem.arrow,
					renderManager -> new CustomRender(renderManager));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<Amban_phase_pulse_blasterItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("lightsabers:textures/entities/appbshot.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(Amban_phase_pulse_blasterItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
			MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
			// This push pairs with the pop after the model is drawn; without that pair the two
			// rotations would carry over into whatever is drawn next.
			matrixStackIn.func_227860_a_();
			// Turns about the Y axis by the yaw blended between last tick and this tick, minus 90
			// degrees; with partialTicks 0.5, previous yaw 10 and current yaw 20, the blend is 15
			// and the turn is -75 degrees.
			matrixStackIn.func_227863_a_(
					Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			(new ModelBs2()).func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625F);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(Amban_phase_pulse_blasterItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class ModelBs2 extends EntityModel<Entity> {
		public ModelRenderer shape1;

		public ModelBs2() {
			field_78090_t = 64;
			field_78089_u = 32;
			shape1 = new ModelRenderer(this, 0, 0);
			shape1.func_78793_a(0.0F, 0.0F, 0.0F);
			// The box starts at (0, 0, -8) and has size 1, 1, 16, so it spans x 0 to 1, y 0 to 1
			// and z -8 to 8 around the pivot.
			shape1.func_228301_a_(0.0F, 0.0F, -8.0F, 1.0F, 1.0F, 16.0F, 0.0F);
			setRotateAngle(shape1, 1.5706218F, (float) Math.PI, (float) Math.PI);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			shape1.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the model keeps the constructor's fixed rotation whatever the entity
		 * does.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
