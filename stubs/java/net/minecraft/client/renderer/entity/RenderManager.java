// Stand-in of Minecraft 1.10.2 (not the real host): the client's one render manager.
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
