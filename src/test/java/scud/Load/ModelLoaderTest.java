/*
 * Loads OBJ models from the "scudtest" resource domain through ModelLoader.loadModel and checks
 * the result. The checks cover group names, how quads are split into triangles, and what each
 * render call emits into GL11's recorded vertices. They also cover optional texture coordinates
 * and normals per face, material ids and textures, and VecAccuracy rounding. Load failures must
 * surface as ModelFormatException with the resource name, the line, and the parse error as cause.
 * GL11 holds its recorded state across calls, so it is reset before each test and between renders.
 */
package scud.Load;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import net.minecraft.util.ResourceLocation;

public class ModelLoaderTest {

	private static PolygonModel load(String file, VecAccuracy accuracy) {
		return ModelLoader.loadModel(new ResourceLocation("scudtest", file), accuracy);
	}

	@Before
	public void reset() {
		GL11.reset();
	}

	@Test
	public void groupsRenderTheirTriangles() {
		PolygonModel model = load("two.obj", VecAccuracy.MEDIUM);
		List<String> names = new ArrayList<String>();
		for (GroupObject group : model.getGroupObjects())
			names.add(group.name);
		assertEquals("[body, tip]", names.toString());
		model.renderAll(false);
		// Nine vertices are three triangles: two from the body's quad and one from the tip.
		assertEquals(9, GL11.vertices.size());
		assertEquals(1, GL11.beginCount);
		// One glBegin is issued for the whole model, and begun at 0 shows it was closed again.
		assertEquals(0, GL11.begun);
		// The quad 1 2 3 4 is split into (1, 2, 3) and (1, 3, 4).
		assertArrayEquals(new double[] { 0, 1, 0 }, GL11.vertices.get(5), 0);
		GL11.reset();
		model.renderPart(false, "tip");
		assertEquals(3, GL11.vertices.size());
		assertEquals(4.567, GL11.vertices.get(2)[1], 1e-6);
		GL11.reset();
		// The unknown name "none" adds nothing. With true no glBegin is counted, so this flag
		// decides whether the model opens its own draw.
		model.renderOnly(true, "body", "none");
		assertEquals(6, GL11.vertices.size());
		assertEquals(0, GL11.beginCount);
	}

	@Test
	public void faceFormsAndMaterials() {
		PolygonModel model = load("forms.obj", VecAccuracy.MEDIUM);
		List<GroupObject.Face> faces = model.getGroupObjects().get(0).faces;
		assertEquals("default", model.getGroupObjects().get(0).name);
		assertEquals(4, faces.size());
		// Rows give whether face i has texture coordinates and normals: none, texture only, normal
		// only, then both.
		boolean[][] has = { { false, false }, { true, false }, { false, true }, { true, true } };
		for (int i = 0; i < 4; i++) {
			assertEquals(has[i][0], faces.get(i).uvs[2] != null);
			assertEquals(has[i][1], faces.get(i).normals[2] != null);
		}
		assertArrayEquals(new float[] { 0, 0, 1 }, faces.get(3).normals[0], 0);
		// Materials keep the order of the file, and their ids count up from 0 in that order.
		assertEquals("[steel, paint]", model.getMaterials().keySet().toString());
		assertEquals(0, model.getMaterials().get("steel").id);
		assertEquals(1, model.getMaterials().get("paint").id);
		assertEquals(new ResourceLocation("scudtest", "paint.png"), model.getMaterials().get("paint").texture);
	}

	@Test
	public void lowAccuracyRoundsToTwoDecimals() {
		load("two.obj", VecAccuracy.LOW).renderPart(false, "tip");
		// LOW rounds 0.123, 4.567 and -8.916 to 0.12, 4.57 and -8.92, while MEDIUM keeps all three
		// decimals.
		assertArrayEquals(new double[] { 0.12, 4.57, -8.92 }, GL11.vertices.get(2), 1e-6);
		GL11.reset();
		load("two.obj", VecAccuracy.MEDIUM).renderPart(false, "tip");
		assertArrayEquals(new double[] { 0.123, 4.567, -8.916 }, GL11.vertices.get(2), 1e-6);
	}

	@Test
	public void errorsNameTheFileAndLine() {
		// A missing file and a material file read as a model fail with no particular cause
		// checked. The parse errors below carry their cause and the failing line.
		assertFails("missing.obj", null, "scudtest:missing.obj");
		assertFails("two.mtl", null, "scudtest:two.mtl");
		assertFails("badnumber.obj", NumberFormatException.class, "scudtest:badnumber.obj", "line 2");
		assertFails("badindex.obj", IndexOutOfBoundsException.class, "scudtest:badindex.obj", "line 3");
		assertFails("badface.obj", IllegalArgumentException.class, "scudtest:badface.obj", "line 2");
	}

	private static void assertFails(String file, Class<?> cause, String... inMessage) {
		// fail throws an AssertionError, which the ModelFormatException handler does not catch, so
		// a load that succeeds fails the test.
		try {
			load(file, VecAccuracy.MEDIUM);
			fail(file + " loaded");
		} catch (ModelFormatException e) {
			for (String part : inMessage)
				assertTrue(e.getMessage(), e.getMessage().contains(part));
			if (cause != null)
				assertTrue(String.valueOf(e.getCause()), cause.isInstance(e.getCause()));
		}
	}
}
