package scud.Load;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of triangles.
 */
public final class GroupObject {
	public final String name;
	public final List<Face> faces = new ArrayList<Face>();

	public GroupObject(String name) {
		this.name = name;
	}

	/**
	 * One triangle: a position for each of its 3 corners, and a UV pair and a normal for each corner,
	 * null where the corner has none.
	 */
	public static final class Face {
		public final float[][] positions = new float[3][], uvs = new float[3][], normals = new float[3][];
	}
}
