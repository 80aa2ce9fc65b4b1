// Stand-in of Minecraft 1.10.2 (not the real host): the view's frustum.
package net.minecraft.client.renderer.culling;

import net.minecraft.util.math.AxisAlignedBB;

public interface ICamera {
	boolean func_78546_a(AxisAlignedBB box);
}
