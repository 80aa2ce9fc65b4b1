/*
 * Server-side proxy: the game directory comes from the running server asked for an empty relative
 * path, and isServer is true.
 */
package scud;

import java.io.File;

import net.minecraftforge.fml.common.FMLCommonHandler;

public class Scud_CommonProxy extends Scud_Proxy {
	
	@Override
	public File getMinecraftDirectory() {
		return FMLCommonHandler.instance().getMinecraftServerInstance().func_71209_f("");
	}

	@Override
	public boolean isServer() {
		return true;
	}

}
