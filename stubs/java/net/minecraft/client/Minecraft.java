// Stand-in of Minecraft 1.10.2's client (not the real host): its world, player, screens and
// render parts, which the host's part sets.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;

public class Minecraft implements IThreadListener {
	private static Minecraft theMinecraft = new Minecraft();
	public TextureManager field_71446_o = new TextureManager();
	public WorldClient field_71441_e;
	public EntityPlayer field_71439_g;
	public GuiIngame field_71456_v = new GuiIngame();
	public File field_71412_D = new File(".");
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	public int field_71443_c = 427, field_71440_d = 240;
	private final RenderManager renderManager = new RenderManager();

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	/** A new client, as a new game start makes it. */
	public static Minecraft reset() {
		return theMinecraft = new Minecraft();
	}

	/** The client's game thread is its world's: the task runs with the world's tick. */
	public void func_152344_a(Runnable task) {
		field_71441_e.func_152344_a(task);
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	/** Shows the screen, sized to the window, or closes the current one with null. */
	public void func_147108_a(GuiScreen screen) {
		this.field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, field_71443_c, field_71440_d);
	}
}
