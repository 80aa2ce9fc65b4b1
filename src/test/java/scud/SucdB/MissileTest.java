/*
 * Tests a ScudB missile from spawn to its end. The checks cover the exhaust particles on the
 * client copy, the nine chunks forced around it each tick, logging, and the flight phases and
 * pitch. They also cover the launch angle, how damage adds up, ground detonation, ticket recovery
 * on world load, and an NBT round trip. Each test calls launch, which starts a new game and stores
 * it in the game field, so later steps reach the server and client worlds through it. Flight-state
 * values are read back by writing the missile to NBT and looking them up by key.
 */
package scud.SucdB;

import static net.minecraft.util.EnumParticleTypes.*;
import static org.junit.Assert.*;

import java.io.StringWriter;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.ForgeChunkManager.Ticket;

import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.junit.Test;

import scud.Games;
import scud.ScudMod;
import scud.example.Example;

public class MissileTest {
	/**
	 * Set by each launch call and used by the rest of that test.
	 */
	Example game;

	/** A new game with a missile spawned at (8, y, 8), launcher yaw 0. */
	ScudB launch(double y, double tx, double ty, double tz) throws Exception {
		game = Games.start();
		// Arguments are the world, the start position, the launcher yaw 0, then the target x, y
		// and z.
		ScudB m = new ScudB(game.server, 8, y, 8, 0, tx, ty, tz);
		game.server.func_72838_d(m);
		return m;
	}

	ScudB launch() throws Exception {
		// The default target is about 50000 blocks away horizontally, at the start height.
		return launch(64, 30000, 64, 40000);
	}

	static NBTTagCompound nbt(ScudB m) {
		// Writes the missile's full state to a new compound, so get sees the values that would be
		// saved.
		return m.func_189511_e(new NBTTagCompound());
	}

	static double get(ScudB m, String key) {
		return nbt(m).func_74769_h(key);
	}

	@Test
	public void fliesToTheTargetWithItsChunksLoadedLogsAndExplodes() throws Exception {
		ScudB m = launch();
		StringWriter log = new StringWriter();
		// Captures the mod logger's output in memory so the flight log lines can be counted.
		Appender appender = WriterAppender.createAppender(null, null, log, "log", false, true);
		appender.start();
		((Logger) ScudMod.logger).addAppender(appender);
		ScudB copy = (ScudB) game.client.func_73045_a(m.func_145782_y());
		game.tick(1);
		// Climbing: 4 flames, then 4 sparks from 0.1 above, one step further down behind the copy each.
		List<Object[]> p = game.client.particles;
		assertEquals(8, p.size());
		// The first flame's y offset from the copy sets the spacing for every particle checked
		// below.
		double step = (Double) p.get(0)[2] - copy.field_70163_u;
		assertTrue(step < -0.2);
		for (int i = 0; i < 8; i++) {
			Object[] at = p.get(i);
			assertEquals(i < 4 ? FLAME : FIREWORKS_SPARK, at[0]);
			// For example, i = 5 is the second spark, at the copy's y + 0.1 + step.
			assertEquals(copy.field_70163_u + (i < 4 ? (i + 1) * step : 0.1 + (i - 4) * step), (Double) at[2], 1e-9);
			// Every particle sits at the copy's x and z, in a vertical line below it while it
			// climbs.
			assertEquals(0, Math.hypot((Double) at[1] - copy.field_70165_t, (Double) at[3] - copy.field_70161_v), 1e-9);
		}
		assertTrue(game.server.particles.isEmpty());
		for (int t = 0; !m.field_70128_L && t < 3000; t++) {
			Set<ChunkPos> forced = ForgeChunkManager.getPersistentChunksFor(game.server);
			// While the missile is alive, the server forces exactly the 3 by 3 chunks around it; i
			// / 3 - 1 and i % 3 - 1 give offsets -1, 0 and 1.
			assertEquals(9, forced.size());
			for (int i = 0; i < 9; i++)
				assertTrue(forced.contains(new ChunkPos(m.field_70176_ah + i / 3 - 1, m.field_70164_aj + i % 3 - 1)));
			game.tick(1);
		}
		// Five extra ticks let the removal reach the client copy and release the forced chunks
		// before the checks.
		game.tick(5);
		((Logger) ScudMod.logger).removeAppender(appender);
		assertEquals(1, game.server.explosions.size());
		double[] blast = game.server.explosions.get(0);
		// The blast entry holds x, y, z and strength: strength 100, within 500 blocks of the
		// target horizontally and within 50 of its height.
		assertEquals(100, blast[3], 0);
		assertTrue(Math.hypot(blast[0] - 30000, blast[2] - 40000) < 500);
		assertEquals(64, blast[1], 50);
		assertTrue(copy.field_70128_L);
		assertTrue(ForgeChunkManager.getPersistentChunksFor(game.server).isEmpty());
		// Splitting on "flying" and subtracting one counts the flight log lines, which must number
		// five.
		assertEquals(5, log.toString().split("flying").length - 1);
		assertTrue(log.toString().contains(" Age:1200 "));
	}

	@Test
	public void hitsAddUpToTenAndRemoveItWithoutExplosionAndShowInAClientsChat() throws Exception {
		ScudB m = launch();
		DamageSource hit = new DamageSource("arrow");
		// A hit on the client's copy does not add to the server missile's damage.
		game.client.func_73045_a(m.func_145782_y()).func_70097_a(hit, 3);
		assertTrue(m.func_70097_a(hit, 4));
		// The server missile's hits of 4 and 5.5 make 9.5, so it survives. The next 0.5 brings it
		// to 10 and removes it.
		m.func_70097_a(hit, 5.5F);
		assertFalse(m.field_70128_L);
		m.func_70097_a(hit, 0.5F);
		assertTrue(m.field_70128_L);
		game.tick(2);
		assertTrue(game.server.explosions.isEmpty());
		assertTrue(ForgeChunkManager.getPersistentChunksFor(game.server).isEmpty());
		// Only the client's copy writes to the chat.
		assertEquals("[Scud had Damage:3.0 Total:0.0]", Minecraft.func_71410_x().field_71456_v.func_146158_b().chatLines.toString());
	}

	static class Loader extends TileEntity implements IChunkLoadHandler {
		/**
		 * Keeps whatever ticket world loading hands to this block entity.
		 */
		Ticket ticket;

		public void chunkLoaderInit(Ticket ticket) {
			this.ticket = ticket;
		}
	}

	@Test
	public void worldLoadReleasesTicketsAndHandsThemToTheirMissileOrBlockEntity() throws Exception {
		ScudB m = launch();
		// After 400 ticks the missile holds its own ticket, which is the first one the server
		// lists.
		game.tick(400);
		Ticket own = ForgeChunkManager.tickets.get(game.server).get(0);
		Loader block = new Loader();
		game.server.tileEntities.put(new BlockPos(1, 2, 3), block);
		// A second mod ticket is saved with the block entity's coordinates, 1, 2 and 3, in its mod
		// data.
		Ticket saved = ForgeChunkManager.requestTicket(ScudMod.instance, game.server, ForgeChunkManager.Type.NORMAL);
		NBTTagCompound data = saved.getModData();
		data.func_74768_a("xCoord", 1);
		data.func_74768_a("yCoord", 2);
		data.func_74768_a("zCoord", 3);
		// Loading the world empties the ticket list, hands the saved ticket to the block entity at
		// those coordinates, and returns the missile's ticket to it.
		ForgeChunkManager.loadWorld(game.server);
		assertTrue(ForgeChunkManager.tickets.get(game.server).isEmpty());
		assertSame(saved, block.ticket);
		// The missile forced its current chunk again on its ticket.
		assertEquals("[" + new ChunkPos(m.field_70176_ah, m.field_70164_aj) + "]", own.getChunkList().toString());
	}

	@Test
	public void climbsUntilTick159PitchesOverCruisesOnItsAngleAndBurnsOutAt1300() throws Exception {
		ScudB m = launch();
		// Through tick 159 the missile stays in phase 0. It sits at the launch point, which is
		// 5.6953 blocks to -z of the spawn, and it keeps yaw 0.
		game.tick(159);
		assertEquals(0, get(m, "byPhase_"), 0);
		assertEquals(8, m.field_70165_t, 0.1);
		assertEquals(8 - 5.6953, m.field_70161_v, 0.1);
		assertEquals(0, m.field_70177_z, 0);
		game.tick(1);
		// On tick 160 the yaw turns toward the target, taken as atan2 of the z and x distances in
		// degrees.
		assertEquals(Math.toDegrees(Math.atan2(40000 - m.field_70161_v, 30000 - m.field_70165_t)), m.field_70177_z, 0.01);
		float pitch = m.field_70125_A;
		// In phase 1 the pitch must fall on every tick until the phase changes. By then it must be
		// within 0.2 of tang.
		do {
			game.tick(1);
			assertTrue(m.field_70125_A < pitch);
			pitch = m.field_70125_A;
		} while (get(m, "byPhase_") == 1);
		assertTrue(get(m, "R_angPitch") <= get(m, "tang") + 0.2);
		// By tick 500 the pitch follows the angle recomputed each tick, and still does at burnout.
		game.tick(500 - m.flightTime);
		assertEquals(get(m, "tang"), get(m, "R_angPitch"), 0.01);
		// At tick 1300 the missile is still in phase 2, and the next tick moves it to phase 3.
		game.tick(800);
		assertEquals(2, get(m, "byPhase_"), 0);
		assertEquals(get(m, "tang"), get(m, "R_angPitch"), 0.01);
		game.tick(1);
		assertEquals(3, get(m, "byPhase_"), 0);
	}

	@Test
	public void launchAngleIsTheLowerRootOrRad43WithoutOne() throws Exception {
		// Yaw 0 moves the start 5.6953 towards -z, onto a target at (8, 8 - 5.6953).
		assertEquals(0.7504915783575618, get(launch(64, 8, 64, 8 - 5.6953), "tang"), 0);
		// The second target lies 10000 blocks along +x from the launch point, at the same height.
		assertEquals(0.114862246, get(launch(64, 10008, 64, 8 - 5.6953), "tang"), 1e-9);
	}

	@Test
	public void detonatesOnTheGroundOnlyAfter50BlocksOfTravel() throws Exception {
		// Spawned at y 60, the missile starts inside the ground at the launch site. It must not
		// detonate there within its first 50 blocks of travel.
		ScudB m = launch(60, 30000, 64, 40000);
		game.tick(20);
		assertFalse("inside the ground at the launch site", m.field_70128_L);
		// A target at y -1000 drives the missile into the ground far from launch, so it explodes
		// between y 0 and -100.
		m = launch(64, 30000, -1000, 40000);
		for (int t = 0; !m.field_70128_L && t < 3000; t++)
			game.tick(1);
		assertEquals(1, game.server.explosions.size());
		double y = game.server.explosions.get(0)[1];
		assertTrue("at y " + y, y <= 0 && y > -100);
	}

	@Test
	public void nbtRoundTripKeepsEveryValue() throws Exception {
		ScudB m = launch();
		game.tick(400);
		m.func_70097_a(new DamageSource("arrow"), 2);
		// Saves after 400 ticks and a hit, so the flight and damage values are not all at their
		// starting values.
		NBTTagCompound saved = nbt(m);
		ScudB loaded = new ScudB(game.server);
		loaded.func_70020_e(saved);
		NBTTagCompound again = nbt(loaded);
		// The reloaded missile must write back the same keys and an equal tag for each key.
		assertEquals(saved.func_150296_c(), again.func_150296_c());
		for (String key : saved.func_150296_c())
			assertEquals(key, saved.func_74781_a(key), again.func_74781_a(key));
	}
}
