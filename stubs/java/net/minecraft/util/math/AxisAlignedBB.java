// Stand-in of Minecraft 1.10.2 (not the real host): a box between two corners given in any order.
package net.minecraft.util.math;

/**
 * No equals is declared, so two boxes are equal only when they are the same object; Minecraft's
 * AxisAlignedBB compares the six bounds.
 */
public class AxisAlignedBB {
	public final double field_72340_a, field_72338_b, field_72339_c;
	public final double field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	public AxisAlignedBB func_186662_g(double d) {
		return new AxisAlignedBB(field_72340_a - d, field_72338_b - d, field_72339_c - d, field_72336_d + d, field_72337_e + d, field_72334_f + d);
	}

	public boolean func_181656_b() {
		return Double.isNaN(field_72340_a) || Double.isNaN(field_72338_b) || Double.isNaN(field_72339_c) || Double.isNaN(field_72336_d)
				|| Double.isNaN(field_72337_e) || Double.isNaN(field_72334_f);
	}

	public double func_72320_b() {
		return (field_72336_d - field_72340_a + field_72337_e - field_72338_b + field_72334_f - field_72339_c) / 3.0D;
	}
}
