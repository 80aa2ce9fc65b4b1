/*
 * Deprecated Vec3d subclass that adds vector arithmetic, length, yaw and pitch, and rotations
 * about each axis. Each method builds a new vector from the x, y and z components and leaves this
 * one unchanged. Results typed as NGTVec keep the extra methods for chaining, while the cross
 * product and normalize return a plain Vec3d.
 */
package scud.Load;

import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

@Deprecated
public class NGTVec extends Vec3d {

	public NGTVec(double xIn, double yIn, double zIn) {
		super(xIn, yIn, zIn);
	}

	/**
	 * Component-wise sum; it returns an NGTVec so further rotations can follow.
	 */
	public NGTVec addVec(double x, double y, double z) {
		return new NGTVec(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public NGTVec addVector(Vec3d par1) {
		return this.addVec(par1.field_72450_a, par1.field_72448_b, par1.field_72449_c);
	}

	/**
	 * Returns the cross product of this vector and the given vector.
	 */
	public Vec3d func_72431_c(Vec3d par1Vec3d) {
		return new Vec3d(field_72448_b * par1Vec3d.field_72449_c - field_72449_c * par1Vec3d.field_72448_b,
				field_72449_c * par1Vec3d.field_72450_a - field_72450_a * par1Vec3d.field_72449_c,
				field_72450_a * par1Vec3d.field_72448_b - field_72448_b * par1Vec3d.field_72450_a);
	}

	/**
	 * Euclidean length; for example (3,0,4) gives 5.
	 */
	public double func_72433_c() {
		return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
	}

	/**
	 * Returns this vector scaled to unit length, or the zero vector if its length is almost zero.
	 */
	@Override
	public Vec3d func_72432_b() {
		double d = func_72433_c();
		// Lengths under 0.0001 count as zero, so there is no division by a near-zero value, and
		// the constant zero vector is returned.
		if(d < 0.0001)
			return field_186680_a;
		double d1 = 1.0D / d;
		return new Vec3d(field_72450_a * d1, field_72448_b * d1, field_72449_c * d1);
	}

	/**
	 * Returns the yaw of this vector in degrees.
	 */
	public float getYaw() {
		// atan2(x, z) measures from +z toward +x: (0,0,1) gives 0 and (1,0,0) gives 90.
		return (float) Math.toDegrees(Math.atan2(field_72450_a, field_72449_c));
	}

	public float getPitch() {
		// Pitch is the angle above the horizontal plane: (1,1,0) has horizontal length 1, so
		// atan2(1,1) gives 45; (0,-1,0) gives -90.
		double Y = Math.sqrt(field_72450_a * field_72450_a + field_72449_c * field_72449_c);
		return (float) Math.toDegrees(Math.atan2(field_72448_b, Y));
	}

	public NGTVec rotateAroundX(float angle) {
		// The angle is in radians; pi/2 turns (0,1,0) into about (0,0,-1).
		float fCos = MathHelper.func_76134_b(angle);
		float fSin = MathHelper.func_76126_a(angle);
		double newX = field_72450_a;
		double newY = field_72448_b * fCos + field_72449_c * fSin;
		double newZ = field_72449_c * fCos - field_72448_b * fSin;

		return new NGTVec(newX, newY, newZ);
	}

	public NGTVec rotateAroundY(float angle) {
		float fCos = MathHelper.func_76134_b(angle);
		float fSin = MathHelper.func_76126_a(angle);

		// pi/2 turns (1,0,0) into about (0,0,-1).
		double newX = field_72450_a * fCos + field_72449_c * fSin;
		double newY = field_72448_b;
		double newZ = field_72449_c * fCos - field_72450_a * fSin;

		return new NGTVec(newX, newY, newZ);
	}

	public NGTVec rotateAroundZ(float angle) {
		float fCos = MathHelper.func_76134_b(angle);
		float fSin = MathHelper.func_76126_a(angle);

		// pi/2 turns (1,0,0) into about (0,-1,0).
		double newX = field_72450_a * fCos + field_72448_b * fSin;
		double newY = field_72448_b * fCos - field_72450_a * fSin;
		double newZ = field_72449_c;

		return new NGTVec(newX, newY, newZ);
	}

	public double getX() {
		return field_72450_a;
	}

	public double getY() {
		return field_72448_b;
	}

	public double getZ() {
		return field_72449_c;
	}
}
