// Stand-in of Minecraft 1.10.2 (not the real host): the blocks a world is built of here.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;

public class Blocks {
	public static final Block field_150350_a = new Block();
	public static final Block field_150348_b = new Block();
	public static final BlockBush field_150330_I = new BlockBush();
}
