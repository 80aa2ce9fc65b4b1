// Stand-in of LWJGL 2's GL11 (not a renderer): a matrix stack, and each vertex recorded as drawn,
// transformed by the current matrix, so that a run can read where a part was drawn.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public final class GL11 {
	public static final int GL_TRIANGLES = 4;

	/** Each vertex drawn since the last clear, as world coordinates {x, y, z}. */
	public static final List<double[]> vertices = new ArrayList<double[]>();
	/** The modes begun and not yet ended, and the number of glBegin calls. */
	public static int begun, beginCount;

	private static double[] matrix = identity();
	private static final Deque<double[]> stack = new ArrayDeque<double[]>();

	private GL11() {
	}

	private static double[] identity() {
		return new double[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
	}

	public static void reset() {
		matrix = identity();
		stack.clear();
		vertices.clear();
		begun = beginCount = 0;
	}

	public static int stackDepth() {
		return stack.size();
	}

	public static void glPushMatrix() {
		stack.push(matrix.clone());
	}

	public static void glPopMatrix() {
		matrix = stack.pop();
	}

	/** Multiplies the current matrix by m on the right (m is row-major). */
	private static void multiply(double[] m) {
		double[] r = new double[16];
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 4; j++)
				for (int k = 0; k < 4; k++)
					r[i * 4 + j] += matrix[i * 4 + k] * m[k * 4 + j];
		matrix = r;
	}

	public static void glTranslated(double x, double y, double z) {
		multiply(new double[] { 1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1 });
	}

	public static void glRotated(double angle, double x, double y, double z) {
		double len = Math.sqrt(x * x + y * y + z * z);
		if (len == 0)
			return;
		x /= len;
		y /= len;
		z /= len;
		double a = Math.toRadians(angle), c = Math.cos(a), s = Math.sin(a), t = 1 - c;
		multiply(new double[] { t * x * x + c, t * x * y - s * z, t * x * z + s * y, 0, t * x * y + s * z, t * y * y + c,
				t * y * z - s * x, 0, t * x * z - s * y, t * y * z + s * x, t * z * z + c, 0, 0, 0, 0, 1 });
	}

	public static void glRotatef(float angle, float x, float y, float z) {
		glRotated(angle, x, y, z);
	}

	public static void glBegin(int mode) {
		begun++;
		beginCount++;
	}

	public static void glEnd() {
		begun--;
	}

	public static void glNormal3f(float x, float y, float z) {
	}

	public static void glTexCoord2f(float u, float v) {
	}

	public static void glVertex3f(float x, float y, float z) {
		double[] m = matrix;
		vertices.add(new double[] { m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7],
				m[8] * x + m[9] * y + m[10] * z + m[11] });
	}
}
