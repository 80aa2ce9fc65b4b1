/*
 * Client-only comparator that orders quads held in a packed int vertex buffer by their distance
 * from a reference point. The sorted elements are Integer offsets to a quad's first vertex. Each
 * vertex spans 8 ints, and its position floats are stored as raw bits in the first three of them.
 * The centre of the four vertices is found relative to the point and compared by squared distance.
 */
package scud.Load;

import java.util.Comparator;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class QuadComparator implements Comparator {
	private float xCoord;
	private float yCoord;
	private float zCoord;
	/**
	 * The array is kept by reference, not copied, so writes to the caller's array after
	 * construction change the ordering.
	 */
	private int[] buffer;

	public QuadComparator(int[] buf, float x, float y, float z) {
		this.buffer = buf;
		this.xCoord = x;
		this.yCoord = y;
		this.zCoord = z;
	}

	// Orders quads by the distance of their centers from the given point, farthest first.
	public int compare(Integer intA, Integer intB) {
		// Offsets +0, +8, +16 and +24 are the four vertices, and +1 and +2 within each are y and
		// z. An offset greater than the array length minus 27 throws
		// ArrayIndexOutOfBoundsException.
		float ax0 = Float.intBitsToFloat(this.buffer[intA.intValue()]) - this.xCoord;
		float ay0 = Float.intBitsToFloat(this.buffer[intA.intValue() + 1]) - this.yCoord;
		float az0 = Float.intBitsToFloat(this.buffer[intA.intValue() + 2]) - this.zCoord;
		float ax1 = Float.intBitsToFloat(this.buffer[intA.intValue() + 8]) - this.xCoord;
		float ay1 = Float.intBitsToFloat(this.buffer[intA.intValue() + 9]) - this.yCoord;
		float az1 = Float.intBitsToFloat(this.buffer[intA.intValue() + 10]) - this.zCoord;
		float ax2 = Float.intBitsToFloat(this.buffer[intA.intValue() + 16]) - this.xCoord;
		float ay2 = Float.intBitsToFloat(this.buffer[intA.intValue() + 17]) - this.yCoord;
		float az2 = Float.intBitsToFloat(this.buffer[intA.intValue() + 18]) - this.zCoord;
		float ax3 = Float.intBitsToFloat(this.buffer[intA.intValue() + 24]) - this.xCoord;
		float ay3 = Float.intBitsToFloat(this.buffer[intA.intValue() + 25]) - this.yCoord;
		float az3 = Float.intBitsToFloat(this.buffer[intA.intValue() + 26]) - this.zCoord;
		float bx0 = Float.intBitsToFloat(this.buffer[intB.intValue()]) - this.xCoord;
		float by0 = Float.intBitsToFloat(this.buffer[intB.intValue() + 1]) - this.yCoord;
		float bz0 = Float.intBitsToFloat(this.buffer[intB.intValue() + 2]) - this.zCoord;
		float bx1 = Float.intBitsToFloat(this.buffer[intB.intValue() + 8]) - this.xCoord;
		float by1 = Float.intBitsToFloat(this.buffer[intB.intValue() + 9]) - this.yCoord;
		float bz1 = Float.intBitsToFloat(this.buffer[intB.intValue() + 10]) - this.zCoord;
		float bx2 = Float.intBitsToFloat(this.buffer[intB.intValue() + 16]) - this.xCoord;
		float by2 = Float.intBitsToFloat(this.buffer[intB.intValue() + 17]) - this.yCoord;
		float bz2 = Float.intBitsToFloat(this.buffer[intB.intValue() + 18]) - this.zCoord;
		float bx3 = Float.intBitsToFloat(this.buffer[intB.intValue() + 24]) - this.xCoord;
		float by3 = Float.intBitsToFloat(this.buffer[intB.intValue() + 25]) - this.yCoord;
		float bz3 = Float.intBitsToFloat(this.buffer[intB.intValue() + 26]) - this.zCoord;
		// Averaging corners that are already shifted gives the centre relative to the reference
		// point.
		float ax = (ax0 + ax1 + ax2 + ax3) * 0.25F;
		float ay = (ay0 + ay1 + ay2 + ay3) * 0.25F;
		float az = (az0 + az1 + az2 + az3) * 0.25F;
		float bx = (bx0 + bx1 + bx2 + bx3) * 0.25F;
		float by = (by0 + by1 + by2 + by3) * 0.25F;
		float bz = (bz0 + bz1 + bz2 + bz3) * 0.25F;
		// Squared distances keep the same order as distances, so no square root is taken.
		float da = ax * ax + ay * ay + az * az;
		float db = bx * bx + by * by + bz * bz;
		// The arguments are reversed for descending order: with da=4 and db=9 the result is
		// positive, which places B before A.
		return Float.compare(db, da);
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		// Raw Comparator entry point; a non-Integer element throws ClassCastException here, and a
		// null throws NullPointerException when it is unboxed.
		return compare((Integer) obj1, (Integer) obj2);
	}
}
