/*
 * Checks that the mod runs on a dedicated server whose class loader refuses every client class.
 * run() defines the mod's and the game's classes afresh in a child loader. Any client reference
 * those classes make therefore fails there, and their static state is separate from the parent's.
 * play(), loaded through that child loader, starts a server and loads the mod server-side. It
 * checks the proxy, then spawns a launcher with a rider and fires it by message.
 */
package scud;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

import scud.MAZ543_9P117.Entity_MAZ543;
import scud.message.Message_MAZ543;
import scud.message.PacketHandler;

/** A dedicated server, which lacks the client's classes (Minecraft's client, Forge's client parts, LWJGL). */
public class DedicatedServer {

	/** Runs play() in a class loader of its own that lacks the client's classes. */
	static void run() throws Throwable {
		final ClassLoader parent = DedicatedServer.class.getClassLoader();
		ClassLoader server = new ClassLoader(parent) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				// Rejects net.minecraft.client, net.minecraftforge.client,
				// net.minecraftforge.fml.client and org.lwjgl, so any link to them throws.
				if (name.matches("net\\.minecraft(forge(\\.fml)?)?\\.client\\..*|org\\.lwjgl\\..*"))
					throw new ClassNotFoundException(name);
				// Everything else outside the mod and the game, such as the JDK and JUnit, is
				// shared with the parent.
				if (!name.matches("(scud|net\\.minecraft(forge)?)\\..*"))
					return super.loadClass(name, resolve);
				// The per-name lock together with findLoadedClass stops a class from being defined
				// twice, which would throw LinkageError.
				synchronized (getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					if (c != null)
						return c;
					// The bytes come from the parent's resources but are defined here, so the
					// class links through this loader and meets the check above.
					try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						for (int b; (b = in.read()) >= 0;)
							out.write(b);
						return defineClass(name, out.toByteArray(), 0, out.size());
					} catch (IOException e) {
						throw new ClassNotFoundException(name, e);
					}
				}
			}
		};
		try {
			// Called reflectively, because DedicatedServer as seen here is the parent's copy, not
			// the child's.
			server.loadClass(DedicatedServer.class.getName()).getMethod("play").invoke(null);
		} catch (InvocationTargetException e) {
			// Rethrows the cause, so a failed assertion inside play() surfaces as itself.
			throw e.getCause();
		}
	}

	public static void play() throws Exception {
		FMLCommonHandler.instance().handleServerStarting(new MinecraftServer(new File("server")));
		Loader.loadMod(ScudMod.class, Side.SERVER);
		assertTrue(ScudMod.proxy instanceof Scud_CommonProxy);
		assertTrue(ScudMod.proxy.isServer());
		assertEquals(new File("server", ""), ScudMod.proxy.getMinecraftDirectory());

		WorldServer world = new WorldServer();
		EntityPlayerMP player = new EntityPlayerMP(world);
		NetworkRegistry.INSTANCE.connect(player);
		Entity_MAZ543 maz = new Entity_MAZ543(world, 0.5, 64, 0.5);
		world.func_72838_d(maz);
		maz.setCylinderMode(true);
		assertTrue(player.func_184220_m(maz));
		for (int i = 0; i < 3; i++)
			world.func_72939_s();
		// The message is handled within this call, as the assertion right after it shows.
		PacketHandler.INSTANCE.sendToServer(new Message_MAZ543(maz.func_145782_y(), 9));
		assertTrue(maz.is_Fired());
	}
}
