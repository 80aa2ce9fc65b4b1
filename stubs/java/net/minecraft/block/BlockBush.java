// Stand-in of Minecraft 1.10.2 (not the real host): plants such as bushes, which nothing stands on.
package net.minecraft.block;

public class BlockBush extends Block {
}
