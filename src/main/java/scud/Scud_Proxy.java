/*
 * Side-specific services; registerRenderer does nothing unless a subclass overrides it.
 */
package scud;

import java.io.File;

public abstract class Scud_Proxy {

	public void registerRenderer() {

	}

	public abstract File getMinecraftDirectory();

	public abstract boolean isServer();
}
