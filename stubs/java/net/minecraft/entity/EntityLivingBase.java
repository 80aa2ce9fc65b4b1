// Stand-in of Minecraft 1.10.2 (not the real host): a living entity's movement input.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public float field_70701_bs;
	public float field_70702_br;

	public EntityLivingBase(World worldIn) {
		super(worldIn);
	}
}
