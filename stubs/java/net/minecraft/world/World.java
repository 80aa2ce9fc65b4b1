// Stand-in of Minecraft 1.10.2's World (not the real host): entities by id, blocks by position,
// one tick of updates, and a record of particles and explosions that a run can read. A server
// world hands each new entity of a registered class to the client's world, as entity tracking does.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class World {
	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	public final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
	/** The client's copy of each server entity. */
	private final Map<Entity, Entity> tracked = new IdentityHashMap<Entity, Entity>();
	/** {type, x, y, z} of each particle, and {x, y, z, strength} of each explosion. */
	public final List<Object[]> particles = new ArrayList<Object[]>();
	public final List<double[]> explosions = new ArrayList<double[]>();
	/** The thread that built the world, its game thread, and the tasks other threads handed it. */
	private final Thread thread = Thread.currentThread();
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<Runnable>();

	public World() {
		this(false);
	}

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		entitiesById.put(entity.func_145782_y(), entity);
		// A dedicated server has no client classes; its clients are other processes. The client's
		// world is taken through Object, so that this class loads without WorldClient.
		World client = FMLCommonHandler.instance().getSide().isClient() ? (World) (Object) Minecraft.func_71410_x().field_71441_e : null;
		if (!field_72995_K && client != null && client != this && EntityRegistry.isRegistered(entity.getClass())) {
			try {
				Entity copy = entity.getClass().getConstructor(World.class).newInstance(client);
				copy.func_145769_d(entity.func_145782_y());
				copyState(entity, copy);
				copy.field_70169_q = copy.field_70165_t;
				copy.field_70167_r = copy.field_70163_u;
				copy.field_70166_s = copy.field_70161_v;
				client.func_72838_d(copy);
				tracked.put(entity, copy);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot build the client's " + entity.getClass().getName(), e);
			}
		}
		return true;
	}

	private static void copyState(Entity from, Entity to) {
		to.func_70107_b(from.field_70165_t, from.field_70163_u, from.field_70161_v);
		to.field_70177_z = from.field_70177_z;
		to.field_70125_A = from.field_70125_A;
	}

	public Entity func_73045_a(int id) {
		return entitiesById.get(id);
	}

	/** Runs the task now on the world's game thread; from another thread, at the start of the next tick. */
	public void func_152344_a(Runnable task) {
		if (Thread.currentThread() == thread)
			task.run();
		else
			scheduledTasks.add(task);
	}

	/**
	 * One tick: the tasks handed from other threads run, each live entity updates once, each vehicle
	 * places its passengers, the chunk coordinates follow the positions, dead entities are dropped,
	 * and the clients' copies follow.
	 */
	public void func_72939_s() {
		for (Runnable task; (task = scheduledTasks.poll()) != null;)
			task.run();
		for (Entity e : new ArrayList<Entity>(field_72996_f))
			if (!e.field_70128_L)
				e.func_70071_h_();
		for (Entity e : new ArrayList<Entity>(field_72996_f)) {
			for (Entity passenger : e.func_184188_bt())
				e.func_184232_k(passenger);
			e.field_70176_ah = (int) Math.floor(e.field_70165_t) >> 4;
			e.field_70164_aj = (int) Math.floor(e.field_70161_v) >> 4;
		}
		for (Map.Entry<Entity, Entity> t : tracked.entrySet()) {
			copyState(t.getKey(), t.getValue());
			if (t.getKey().field_70128_L && !t.getValue().field_70128_L)
				t.getValue().func_70106_y();
		}
		for (Entity e : new ArrayList<Entity>(field_72996_f)) {
			if (e.field_70128_L) {
				field_72996_f.remove(e);
				entitiesById.remove(e.func_145782_y());
				tracked.remove(e);
			}
		}
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return blocks.remove(pos) != null;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** The height just above the top block of the column, 0 where it has none. */
	public int func_189649_b(int x, int z) {
		int top = 0;
		for (BlockPos p : blocks.keySet())
			if (p.func_177958_n() == x && p.func_177952_p() == z)
				top = Math.max(top, p.func_177956_o() + 1);
		return top;
	}

	/** The first point of the segment that lies in a block, or null. */
	public RayTraceResult func_72933_a(Vec3d from, Vec3d to) {
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.05D);
		for (int i = 0; i <= steps; i++) {
			double t = steps == 0 ? 0 : (double) i / steps;
			Vec3d p = new Vec3d(from.field_72450_a + dx * t, from.field_72448_b + dy * t, from.field_72449_c + dz * t);
			BlockPos pos = new BlockPos((int) Math.floor(p.field_72450_a), (int) Math.floor(p.field_72448_b), (int) Math.floor(p.field_72449_c));
			if (blocks.containsKey(pos))
				return new RayTraceResult(p);
		}
		return null;
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
		particles.add(new Object[] { type, x, y, z });
	}

	public void func_72876_a(Entity entity, double x, double y, double z, float strength, boolean smoking) {
		explosions.add(new double[] { x, y, z, strength });
	}
}
