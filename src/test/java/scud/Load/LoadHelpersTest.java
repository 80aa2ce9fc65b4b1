/*
 * Tests three helpers from this package, and each test builds its own inputs. The first covers
 * NGTVec's vector maths: length, normalising, cross product, yaw and pitch, and quarter-turn
 * rotations. The second covers QuadComparator's ordering of quads stored in an int vertex buffer.
 * The third covers Locker's blocking of a second thread until the first unlocks.
 */
package scud.Load;

import static org.junit.Assert.*;

import java.util.Arrays;

import net.minecraft.util.math.Vec3d;

import org.junit.Test;

public class LoadHelpersTest {

	static void assertVec(double x, double y, double z, Vec3d v) {
		// The three Vec3d fields are read as x, y and z, and each is compared within 1e-6.
		assertArrayEquals(new double[] { x, y, z }, new double[] { v.field_72450_a, v.field_72448_b, v.field_72449_c }, 1e-6);
	}

	@Test
	public void ngtVecMaths() {
		NGTVec v = new NGTVec(3, 0, 4);
		assertEquals(5, v.func_72433_c(), 0);
		assertVec(0.6, 0, 0.8, v.func_72432_b());
		// A vector only 0.00009 long normalises to the shared Vec3d.field_186680_a instance
		// itself, not to a new vector.
		assertSame(Vec3d.field_186680_a, new NGTVec(0, 0.00009, 0).func_72432_b());
		assertVec(-3, 6, -3, new NGTVec(1, 2, 3).func_72431_c(new Vec3d(4, 5, 6)));
		assertEquals(90, new NGTVec(1, 0, 0).getYaw(), 1e-5);
		assertEquals(0, new NGTVec(0, 0, 1).getYaw(), 1e-5);
		assertEquals(45, new NGTVec(1, 1, 0).getPitch(), 1e-5);
		assertEquals(90, new NGTVec(0, 1, 0).getPitch(), 1e-5);
		// At pi/2: around X (0, 1, 0) becomes (0, 0, -1) and (0, 0, 1) becomes (0, 1, 0), and so on.
		float right = (float) (Math.PI / 2);
		assertVec(3, 2, -1, new NGTVec(3, 1, 2).rotateAroundX(right));
		assertVec(2, 3, -1, new NGTVec(1, 3, 2).rotateAroundY(right));
		assertVec(2, -1, 3, new NGTVec(1, 2, 3).rotateAroundZ(right));
	}

	@Test
	public void quadComparatorSortsQuadsFarthestFirst() {
		// Three quads centred at x 9, 2 and 15; their first corners alone would sort otherwise.
		float[] centres = { 9, 2, 15 };
		// The corners average to 0, so each quad's centre x is its entry in centres. The first
		// corners alone would give x 3, -4 and 9.
		float[] corners = { -6, 2, 2, 2 };
		// Each quad takes 32 ints, 8 per vertex, and the first three ints of a vertex hold the
		// float bits of x, y and z.
		int[] buffer = new int[96];
		for (int q = 0; q < 3; q++)
			for (int v = 0; v < 4; v++) {
				buffer[q * 32 + v * 8] = Float.floatToIntBits(centres[q] + corners[v]);
				buffer[q * 32 + v * 8 + 1] = Float.floatToIntBits(v * 3);
				// The y values 0, 3, 6, 9 average to 4.5 and the z values 0, -1, -2, -3 average to
				// -1.5, which matches the comparator's origin below.
				buffer[q * 32 + v * 8 + 2] = Float.floatToIntBits(-v);
			}
		Integer[] quads = { 0, 32, 64 };
		// Seen from (10, 4.5, -1.5), the centres lie 1, 8 and 5 away, so farthest first gives
		// offsets 32, 64, 0.
		Arrays.sort(quads, new QuadComparator(buffer, 10, 4.5F, -1.5F));
		assertArrayEquals(new Integer[] { 32, 64, 0 }, quads);
	}

	@Test
	public void lockerMakesASecondThreadWaitUntilUnlock() throws InterruptedException {
		Locker locker = new Locker();
		locker.lock();
		Thread second = new Thread(locker::lock);
		// As a daemon, the thread cannot keep the JVM running if it never returns from lock.
		second.setDaemon(true);
		second.start();
		// A 300 ms wait is long enough to show that the second lock is still blocked.
		second.join(300);
		assertTrue("waits while locked", second.isAlive());
		locker.unlock();
		second.join(5000);
		assertFalse(second.isAlive());
	}
}
