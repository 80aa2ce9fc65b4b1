// Stand-in of Minecraft 1.10.2 (not the real host): the server, with its data directory.
package net.minecraft.server;

import java.io.File;

public class MinecraftServer {
	private final File dataDirectory;

	public MinecraftServer(File dataDirectory) {
		this.dataDirectory = dataDirectory;
	}

	public File func_71209_f(String fileName) {
		return new File(dataDirectory, fileName);
	}
}
