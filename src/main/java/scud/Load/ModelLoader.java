package scud.Load;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Loads a model from the classpath resource assets/domain/path. Reads Wavefront OBJ: v, vt, vn, f
 * (3 or 4 corners, a quad split in two triangles), g or o starting a group, and usemtl; other lines
 * are skipped. Any failure throws ModelFormatException naming the file.
 */
public final class ModelLoader {

	private ModelLoader() {
	}

	/** LOW rounds each position coordinate to two decimals; MEDIUM keeps it as parsed. */
	public static PolygonModel loadModel(ResourceLocation location, VecAccuracy accuracy) {
		String domain = location.func_110624_b(), path = location.func_110623_a();
		int dot = path.lastIndexOf('.');
		FileType type = dot < 0 ? null : FileType.fromExtension(path.substring(dot + 1));
		if (type == null)
			throw new ModelFormatException("Unsupported model type: " + location);
		InputStream in = ModelLoader.class.getClassLoader().getResourceAsStream("assets/" + domain + "/" + path);
		if (in == null)
			throw new ModelFormatException("Model not found: " + location);
		List<float[]> v = new ArrayList<float[]>(), vt = new ArrayList<float[]>(), vn = new ArrayList<float[]>();
		// Groups by name, so a group named again gets the later faces too.
		Map<String, GroupObject> groups = new LinkedHashMap<String, GroupObject>();
		Map<String, Material> materials = new LinkedHashMap<String, Material>();
		GroupObject group = null;
		int number = 0;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;) {
				number++;
				String[] s = line.trim().split("\\s+");
				try {
					switch (s[0]) {
					case "v":
						v.add(floats(s, 3, accuracy == VecAccuracy.LOW));
						break;
					case "vt":
						vt.add(floats(s, 2, false));
						break;
					case "vn":
						vn.add(floats(s, 3, false));
						break;
					case "g":
					case "o":
						group = group(groups, line.trim().substring(1).trim());
						break;
					case "usemtl":
						if (!materials.containsKey(s[1]))
							materials.put(s[1], new Material((byte) materials.size(), new ResourceLocation(domain, s[1] + ".png")));
						break;
					case "f":
						if (s.length < 4 || s.length > 5)
							throw new IllegalArgumentException("a face needs 3 or 4 corners");
						if (group == null)
							group = group(groups, "default");
						float[][][] corners = new float[s.length - 1][][];
						for (int i = 0; i < corners.length; i++) {
							String[] p = s[i + 1].split("/", -1);
							corners[i] = new float[][] { v.get(Integer.parseInt(p[0]) - 1), get(vt, p, 1), get(vn, p, 2) };
						}
						// A fan from corner 0: (0, 1, 2), and (0, 2, 3) for a quad.
						for (int t = 1; t < corners.length - 1; t++) {
							GroupObject.Face face = new GroupObject.Face();
							for (int k = 0; k < 3; k++) {
								float[][] c = corners[k == 0 ? 0 : t + k - 1];
								face.positions[k] = c[0];
								face.uvs[k] = c[1];
								face.normals[k] = c[2];
							}
							group.faces.add(face);
						}
						break;
					}
				} catch (RuntimeException e) {
					throw new ModelFormatException("Bad line " + number + " in model " + location + ": " + line.trim(), e);
				}
			}
		} catch (IOException e) {
			throw new ModelFormatException("Could not read model " + location, e);
		}
		return new PolygonModel(new ArrayList<GroupObject>(groups.values()), materials, type);
	}

	private static GroupObject group(Map<String, GroupObject> groups, String name) {
		GroupObject group = groups.get(name);
		if (group == null)
			groups.put(name, group = new GroupObject(name));
		return group;
	}

	/** The first n numbers after the keyword, each rounded to two decimals when round is set. */
	private static float[] floats(String[] s, int n, boolean round) {
		float[] f = new float[n];
		for (int i = 0; i < n; i++) {
			f[i] = Float.parseFloat(s[i + 1]);
			if (round)
				f[i] = Math.round(f[i] * 100) / 100F;
		}
		return f;
	}

	/** The entry that corner part i indexes (1-based), or null when the part is absent or empty. */
	private static float[] get(List<float[]> list, String[] p, int i) {
		return i < p.length && !p[i].isEmpty() ? list.get(Integer.parseInt(p[i]) - 1) : null;
	}
}
