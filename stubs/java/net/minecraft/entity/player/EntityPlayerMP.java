// Stand-in of Minecraft 1.10.2 (not the real host): the server's player.
package net.minecraft.entity.player;

import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World worldIn) {
		super(worldIn);
	}

	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}
}
