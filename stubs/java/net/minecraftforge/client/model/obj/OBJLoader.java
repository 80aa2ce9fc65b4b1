// Stand-in of Forge (not the real host): the domains whose OBJ models Forge would load.
package net.minecraftforge.client.model.obj;

import java.util.HashSet;
import java.util.Set;

public enum OBJLoader {
	INSTANCE;

	public final Set<String> domains = new HashSet<String>();

	public void addDomain(String domain) {
		domains.add(domain.toLowerCase());
	}
}
