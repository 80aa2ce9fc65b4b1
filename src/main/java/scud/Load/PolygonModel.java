package scud.Load;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A loaded model: its groups in file order, and its materials by name. With tessellate false each
 * render call brackets its own drawing in glBegin/glEnd; with true it only sends the vertices.
 */
@SideOnly(Side.CLIENT)
public class PolygonModel implements IModelNGT {
	private final List<GroupObject> groups;
	private final Map<String, Material> materials;
	private final FileType type;

	public PolygonModel(List<GroupObject> groups, Map<String, Material> materials, FileType type) {
		this.groups = groups;
		this.materials = materials;
		this.type = type;
	}

	@Override
	public void renderAll(boolean tessellate) {
		render(tessellate, null);
	}

	@Override
	public void renderOnly(boolean tessellate, String... groupNames) {
		render(tessellate, Arrays.asList(groupNames));
	}

	@Override
	public void renderPart(boolean tessellate, String partName) {
		render(tessellate, Arrays.asList(partName));
	}

	/** Draws the groups named, or all of them when names is null. */
	private void render(boolean tessellate, Collection<String> names) {
		if (!tessellate)
			GL11.glBegin(getDrawMode());
		for (GroupObject group : groups)
			if (names == null || names.contains(group.name))
				for (GroupObject.Face face : group.faces)
					for (int i = 0; i < 3; i++) {
						float[] n = face.normals[i], t = face.uvs[i], p = face.positions[i];
						if (n != null)
							GL11.glNormal3f(n[0], n[1], n[2]);
						if (t != null)
							GL11.glTexCoord2f(t[0], t[1]);
						GL11.glVertex3f(p[0], p[1], p[2]);
					}
		if (!tessellate)
			GL11.glEnd();
	}

	@Override
	public int getDrawMode() {
		return GL11.GL_TRIANGLES;
	}

	@Override
	public List<GroupObject> getGroupObjects() {
		return groups;
	}

	@Override
	public Map<String, Material> getMaterials() {
		return materials;
	}

	@Override
	public FileType getType() {
		return type;
	}
}
