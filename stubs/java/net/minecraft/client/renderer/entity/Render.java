// Stand-in of Minecraft 1.10.2 (not the real host): draws one kind of entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected final RenderManager field_76990_c;

	protected Render(RenderManager renderManager) {
		this.field_76990_c = renderManager;
	}

	/** In range, and either never culled or with its render box in view. */
	public boolean func_177071_a(T entity, ICamera camera, double camX, double camY, double camZ) {
		return entity.func_145770_h(camX, camY, camZ) && (entity.field_70158_ak || camera.func_78546_a(entity.func_184177_bl()));
	}

	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}

	protected abstract ResourceLocation func_110775_a(T entity);
}
