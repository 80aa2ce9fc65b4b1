/*
 * Empties every static registry the mod fills, and resets the client and GL state. It then builds
 * a new Example, whose constructor connects the players and loads the mod again into the emptied
 * registries.
 */
package scud;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.lwjgl.opengl.GL11;

import scud.example.Example;

/** A new game for each test: the stand-in's registries emptied, a new client, the mod loaded. */
public class Games {

	public static void reset() {
		GameRegistry.items.clear();
		EntityRegistry.registrations.clear();
		NetworkRegistry.INSTANCE.guiHandlers.clear();
		// Drops the previous test's connected player.
		NetworkRegistry.INSTANCE.connect(null);
		ForgeChunkManager.callbacks.clear();
		ForgeChunkManager.tickets.clear();
		RenderingRegistry.renderers.clear();
		ModelLoader.locations.clear();
		OBJLoader.INSTANCE.domains.clear();
		Minecraft.reset();
		GL11.reset();
	}

	public static Example start() throws ReflectiveOperationException {
		reset();
		return new Example();
	}
}
