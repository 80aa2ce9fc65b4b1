// Stand-in of Minecraft 1.10.2 (not the real host): the server's world, also the server's game
// thread.
package net.minecraft.world;

import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener {
}
