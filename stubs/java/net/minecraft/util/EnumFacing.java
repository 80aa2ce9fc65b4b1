// Stand-in of Minecraft 1.10.2 (not the real host).
package net.minecraft.util;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;
}
