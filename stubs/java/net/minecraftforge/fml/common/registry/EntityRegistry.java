// Stand-in of Forge (not the real host): keeps each mod entity registered: its class, name, id,
// mod, tracking range, update frequency and velocity updates.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry {
	public static final Map<Class<? extends Entity>, Object[]> registrations = new LinkedHashMap<Class<? extends Entity>, Object[]>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange,
			int updateFrequency, boolean sendsVelocityUpdates) {
		registrations.put(entityClass, new Object[] { entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates });
	}

	public static boolean isRegistered(Class<?> entityClass) {
		return registrations.containsKey(entityClass);
	}
}
