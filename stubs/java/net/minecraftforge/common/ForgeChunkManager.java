// Stand-in of Forge's ForgeChunkManager (not the real host): each mod's callback, and the tickets
// of each world with the chunks they force.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public class ForgeChunkManager {
	public static final Map<Object, LoadingCallback> callbacks = new HashMap<Object, LoadingCallback>();
	public static final Map<World, List<Ticket>> tickets = new HashMap<World, List<Ticket>>();

	public enum Type {
		NORMAL, ENTITY
	}

	public interface LoadingCallback {
		void ticketsLoaded(List<Ticket> tickets, World world);
	}

	public static class Ticket {
		private final Object mod;
		public final World world;
		private Entity entity;
		private final NBTTagCompound modData = new NBTTagCompound();
		private final Set<ChunkPos> chunks = new LinkedHashSet<ChunkPos>();

		Ticket(Object mod, World world) {
			this.mod = mod;
			this.world = world;
		}

		public Entity getEntity() {
			return entity;
		}

		public void bindEntity(Entity entity) {
			this.entity = entity;
		}

		public NBTTagCompound getModData() {
			return modData;
		}

		/** A copy, so that the caller may unforce chunks while iterating them. */
		public Set<ChunkPos> getChunkList() {
			return new LinkedHashSet<ChunkPos>(chunks);
		}
	}

	public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) {
		callbacks.put(mod, callback);
	}

	/** None for a mod that set no callback. */
	public static Ticket requestTicket(Object mod, World world, Type type) {
		if (!callbacks.containsKey(mod))
			return null;
		Ticket ticket = new Ticket(mod, world);
		if (!tickets.containsKey(world))
			tickets.put(world, new ArrayList<Ticket>());
		tickets.get(world).add(ticket);
		return ticket;
	}

	public static void forceChunk(Ticket ticket, ChunkPos chunk) {
		ticket.chunks.add(chunk);
	}

	public static void unforceChunk(Ticket ticket, ChunkPos chunk) {
		ticket.chunks.remove(chunk);
	}

	public static void releaseTicket(Ticket ticket) {
		ticket.chunks.clear();
		if (tickets.containsKey(ticket.world))
			tickets.get(ticket.world).remove(ticket);
	}

	/** The world-load step: each owning mod's callback gets the world's outstanding tickets. */
	public static void loadWorld(World world) {
		for (Map.Entry<Object, LoadingCallback> mod : callbacks.entrySet()) {
			List<Ticket> loaded = new ArrayList<Ticket>();
			if (tickets.containsKey(world))
				for (Ticket ticket : tickets.get(world))
					if (ticket.mod == mod.getKey())
						loaded.add(ticket);
			if (!loaded.isEmpty())
				mod.getValue().ticketsLoaded(loaded, world);
		}
	}

	/** The chunks all tickets of the world force. */
	public static Set<ChunkPos> getPersistentChunksFor(World world) {
		Set<ChunkPos> forced = new LinkedHashSet<ChunkPos>();
		if (tickets.containsKey(world))
			for (Ticket ticket : tickets.get(world))
				forced.addAll(ticket.chunks);
		return forced;
	}
}
