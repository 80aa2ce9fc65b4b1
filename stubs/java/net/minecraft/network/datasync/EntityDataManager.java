// Stand-in of Minecraft 1.10.2 (not the real host): makes the keys of entities' synced data.
package net.minecraft.network.datasync;

import net.minecraft.entity.Entity;

public class EntityDataManager {
	private static int nextId;

	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
		return new DataParameter<T>(nextId++, serializer);
	}
}
