/*
 * Renders the Blastechib94Item.arrow projectile on the client as one 1×1×16 box. The handler
 * registers a factory that builds CustomRender. The render method reads the texture through
 * func_110775_a, rotates a pushed matrix by the entity's blended yaw and pitch, and draws a fresh
 * ModelBs2. It then pops the matrix and defers to the base class. The texture and box shape are
 * the same for every entity of this type.
 */
package net.lanverex.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.lanverex.item.Blastechib94Item;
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
public class Blastechib94Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(Blastechib94Item.arrow,
					renderManager -> new CustomRender(renderManager));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<Blastechib94Item.ArrowCustomEntity> {
		/**
		 * The same texture is used for every entity, because func_110775_a ignores its argument
		 * and returns this field.
		 */
		private static final ResourceLocation texture = new ResourceLocation("lightsabers:textures/entities/s-texturemap.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(Blastechib94Item.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
			MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// Gets the buffer for a render type keyed on this renderer's texture, so every vertex
			// of the box below goes into it.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227863_a_(
					Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			// The second turn is about the Z axis by 90 plus the pitch blended by partialTicks; a
			// pitch moving from 0 to 10 at partialTicks 0.5 gives 95 degrees.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			(new ModelBs2()).func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625F);
			// The pop comes before the base call, so anything the base renderer draws is not
			// rotated.
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(Blastechib94Item.ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class ModelBs2 extends EntityModel<Entity> {
		public ModelRenderer shape1;

		public ModelBs2() {
			// The texture sheet is 64 by 32 pixels, and the box's UV mapping starts at offset 0,0.
			field_78090_t = 64;
			field_78089_u = 32;
			shape1 = new ModelRenderer(this, 0, 0);
			shape1.func_78793_a(0.0F, 0.0F, 0.0F);
			shape1.func_228301_a_(0.0F, 0.0F, -8.0F, 1.0F, 1.0F, 16.0F, 0.0F);
			// Angles are in radians; the Y and Z angles are each π, a half turn about each of
			// those axes.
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

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
