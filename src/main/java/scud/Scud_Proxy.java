package scud;

import java.io.File;

import net.minecraft.world.World;

/**
 * Base for the sided proxies. registerRenderer does nothing unless the client subclass overrides
 * it.
 */
public abstract class Scud_Proxy {
	
	private World theWorld;

	public void registerRenderer() {

	}

	public abstract File getMinecraftDirectory();

	public abstract boolean isServer();
}
