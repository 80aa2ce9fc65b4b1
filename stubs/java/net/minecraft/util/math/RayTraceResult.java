// Stand-in of Minecraft 1.10.2 (not the real host): where a ray met a block.
package net.minecraft.util.math;

public class RayTraceResult {
	public Vec3d field_72307_f;

	public RayTraceResult(Vec3d hitVec) {
		this.field_72307_f = hitVec;
	}
}
