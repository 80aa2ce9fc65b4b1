// Stand-in of Minecraft 1.10.2 (not the real host): a block type with its one state.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
	private final IBlockState defaultState = new IBlockState() {
		public Block func_177230_c() {
			return Block.this;
		}
	};

	public IBlockState func_176223_P() {
		return defaultState;
	}
}
