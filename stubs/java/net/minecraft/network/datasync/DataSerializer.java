// Stand-in of Minecraft 1.10.2 (not the real host): how a data parameter's value is sent.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
