/*
 * Checks what loading ScudMod registers on a client and on a dedicated server, then drives the two
 * entity renderers. The client test expects two items in the mod's tab, three entity ids, a
 * network channel, a chunk-loading callback, a GUI handler, OBJ and item-model locations, and
 * renderers. The server test expects only the common registrations. The render test places a
 * launcher and lets it tick. It then reads the vertices GL11 recorded to check where the cylinder
 * and missile parts are posed and where the missile's nose points.
 */
package scud;

import static org.junit.Assert.*;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

import scud.MAZ543_9P117.EntitySeat;
import scud.MAZ543_9P117.Entity_MAZ543;
import scud.MAZ543_9P117.Item_MAZ543;
import scud.MAZ543_9P117.Render_MAZ543;
import scud.SucdB.Render_ScudB;
import scud.SucdB.ScudB;
import scud.example.Example;
import scud.gui.S_Guihandler;
import scud.message.PacketHandler;

public class ScudModTest {

	@Test
	public void clientLoadRegistersItemsTabEntitiesChannelGuiAndClientParts() throws Exception {
		// Starts a fresh game with the mod loaded on the client, which the registry checks below
		// rely on.
		Games.start();
		assertTrue(GameRegistry.items.get(new ResourceLocation("scud", "MAZ543")) instanceof Item_MAZ543);
		assertSame(ScudMod.item_Scud, GameRegistry.items.get(new ResourceLocation("scud", "ScudB")));
		for (net.minecraft.item.Item item : GameRegistry.items.values())
			assertSame(ScudMod.Scudtabs, item.func_77640_w());
		assertEquals("ScudMod", ScudMod.Scudtabs.func_78024_c());
		assertSame(ScudMod.item_Scud, ScudMod.Scudtabs.func_78016_d());
		// A chunk-loading callback keyed by the mod instance must exist, or forced chunks could
		// not be restored on world load.
		assertNotNull(ForgeChunkManager.callbacks.get(ScudMod.instance));
		assertSame(PacketHandler.INSTANCE, NetworkRegistry.INSTANCE.channels.get("ScudMod"));
		// The second value of each registration is the entity id: 1 for the launcher, 2 for the
		// missile and 3 for the seat.
		assertEquals(1, EntityRegistry.registrations.get(Entity_MAZ543.class)[1]);
		assertEquals(2, EntityRegistry.registrations.get(ScudB.class)[1]);
		assertEquals(3, EntityRegistry.registrations.get(EntitySeat.class)[1]);
		assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(ScudMod.instance) instanceof S_Guihandler);
		assertTrue(OBJLoader.INSTANCE.domains.contains("scud"));
		// Item models point at the "inventory" variant of the scud-domain resources, with the
		// launcher named MAZ-543.
		assertEquals("scud:MAZ-543#inventory", ModelLoader.locations.get(GameRegistry.items.get(new ResourceLocation("scud", "MAZ543"))).get(0).toString());
		assertEquals("scud:Scud#inventory", ModelLoader.locations.get(ScudMod.item_Scud).get(0).toString());
		assertTrue(RenderingRegistry.renderers.get(Entity_MAZ543.class) instanceof Render_MAZ543);
		assertTrue(RenderingRegistry.renderers.get(ScudB.class) instanceof Render_ScudB);
		assertTrue(ScudMod.proxy instanceof Scud_ClientProxy);
		assertFalse(ScudMod.proxy.isServer());
		assertSame(Minecraft.func_71410_x().field_71412_D, ScudMod.proxy.getMinecraftDirectory());
	}

	@Test
	public void dedicatedServerSkipsClientSteps() throws Exception {
		// Clears the registries, starts a server, and only then loads the mod on the server side.
		Games.reset();
		FMLCommonHandler.instance().handleServerStarting(new MinecraftServer(new File("server")));
		Loader.loadMod(ScudMod.class, Side.SERVER);
		// The common steps still run: two items and three entities. OBJ domains, item model
		// locations and renderers stay empty.
		assertEquals(2, GameRegistry.items.size());
		assertEquals(3, EntityRegistry.registrations.size());
		assertTrue(OBJLoader.INSTANCE.domains.isEmpty());
		assertTrue(ModelLoader.locations.isEmpty());
		assertTrue(RenderingRegistry.renderers.isEmpty());
	}

	/** Loaded without the client's classes, the mod places, drives and fires a launcher. */
	@Test
	public void dedicatedServerRunsWithoutTheClientsClasses() throws Throwable {
		DedicatedServer.run();
	}

	/** The test resources give the cylinder part and the missile one triangle each, its first corner at the part's origin; the missile's third is its nose, on +y. */
	@Test
	public void renderersPoseThePartsByTheVehicleState() throws Exception {
		Example game = Games.start();
		// The entity placed on the server is found on the client by its id.
		Entity_MAZ543 maz = (Entity_MAZ543) game.client.func_73045_a(game.place().func_145782_y());
		// One tick lets the client copy arrive before the cylinder mode is set, and thirty more
		// let the part move.
		game.tick(1);
		maz.setCylinderMode(true);
		game.tick(30);
		Render_MAZ543 render = (Render_MAZ543) RenderingRegistry.renderers.get(Entity_MAZ543.class);
		// The launcher is rendered at (1, 2, 3) with yaw 0. The cylinder's first corner lands at y
		// 1.5, half a block below the render position.
		render.func_76986_a(maz, 1, 2, 3, 0, 0);
		assertEquals(3, GL11.vertices.size());
		assertArrayEquals(new double[] { 1, 1.5, 3 }, GL11.vertices.get(0), 1e-6);
		// Every matrix push during rendering is matched by a pop.
		assertEquals(0, GL11.stackDepth());
		maz.set_HaveMissile(true);
		GL11.reset();
		render.func_76986_a(maz, 1, 2, 3, 0, 0);
		// With a missile loaded, its triangle is drawn after the cylinder's.
		assertEquals(6, GL11.vertices.size());
		assertEquals(Render_MAZ543.texture, Minecraft.func_71410_x().field_71446_o.boundTexture);

		// The camera test is never decisive here. At 100 blocks the launcher still renders when
		// the test rejects every box, and at 200 blocks it does not render when the test accepts
		// every box.
		assertTrue(render.func_177071_a(maz, box -> false, maz.field_70165_t + 100, maz.field_70163_u, maz.field_70161_v));
		assertFalse(render.func_177071_a(maz, box -> true, maz.field_70165_t + 200, maz.field_70163_u, maz.field_70161_v));

		GL11.reset();
		ScudB missile = new ScudB(game.client);
		missile.field_70177_z = 0;
		// Yaw 0 and pitch 45 should swing the +y nose onto the +x heading, tilted 45 degrees up.
		missile.field_70125_A = 45;
		((Render_ScudB) RenderingRegistry.renderers.get(ScudB.class)).func_76986_a(missile, 4, 5, 6, 0, 0);
		assertArrayEquals(new double[] { 4, 5, 6 }, GL11.vertices.get(0), 1e-6);
		// The nose points along the heading: yaw 0 is +x, climbing at 45 degrees.
		assertArrayEquals(new double[] { 4 + Math.sqrt(0.5), 5 + Math.sqrt(0.5), 6 }, GL11.vertices.get(2), 1e-6);
		assertEquals(Render_ScudB.texture, Minecraft.func_71410_x().field_71446_o.boundTexture);
	}
}
