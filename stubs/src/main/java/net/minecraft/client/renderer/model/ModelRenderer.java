// Stand-in of Minecraft 1.16.5, not the game: sends its boxes' corners through the pose.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	private final List<float[]> boxes = new ArrayList<>();

	/**
	 * Ignores the model and texture offsets, which the game's part keeps for texture mapping.
	 */
	public ModelRenderer(Model model, int textureOffsetX, int textureOffsetY) {
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
		boxes.add(new float[]{x - delta, y - delta, z - delta, x + width + delta, y + height + delta, z + depth + delta});
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder builder, int light, int overlay, float red, float green, float blue, float alpha) {
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(field_78800_c / 16, field_78797_d / 16, field_78798_e / 16);
		matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(field_78808_h));
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(field_78796_g));
		matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(field_78795_f));
		float[] m = matrixStack.func_227866_c_();
		for (float[] box : boxes)
			for (int corner = 0; corner < 8; corner++) {
				float x = box[(corner & 1) * 3] / 16, y = box[1 + (corner >> 1 & 1) * 3] / 16, z = box[2 + (corner >> 2) * 3] / 16;
				// Sends eight corners per box with zero UV and normal, where the game sends
				// textured quads.
				builder.func_225588_a_(m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11],
						red, green, blue, alpha, 0, 0, overlay, light, 0, 0, 0);
			}
		matrixStack.func_227865_b_();
	}
}
