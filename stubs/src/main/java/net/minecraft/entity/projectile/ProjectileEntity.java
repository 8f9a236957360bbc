// Stand-in of Minecraft 1.16.5, not the game.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	protected ProjectileEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	/** Sets the motion along the look that the angles give, and faces along it. */
	public void func_234612_a_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
		double r = Math.PI / 180;
		double x = -Math.sin(yaw * r) * Math.cos(pitch * r), y = -Math.sin((pitch + roll) * r), z = Math.cos(yaw * r) * Math.cos(pitch * r);
		double scale = velocity / Math.sqrt(x * x + y * y + z * z);
		func_213317_d(new Vector3d(x * scale, y * scale, z * scale));
		field_70126_B = field_70177_z = (float) (Math.atan2(x, z) / r);
		field_70127_C = field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) / r);
	}
}
