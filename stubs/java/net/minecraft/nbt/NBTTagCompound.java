// Stand-in of Minecraft 1.10.2's NBTTagCompound (not the real host): typed values by key; a
// missing key reads 0 or false. Booleans are kept as bytes, as NBT does.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound {
	private final Map<String, Object> tagMap = new LinkedHashMap<String, Object>();

	public boolean func_82582_d() {
		return tagMap.isEmpty();
	}

	public Set<String> func_150296_c() {
		return tagMap.keySet();
	}

	/** The value under the key: a Byte, Integer, Float or Double, or null. */
	public Object func_74781_a(String key) {
		return tagMap.get(key);
	}

	private Number get(String key) {
		Object value = tagMap.get(key);
		return value instanceof Number ? (Number) value : 0;
	}

	public void func_74774_a(String key, byte value) {
		tagMap.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, value);
	}

	public void func_74776_a(String key, float value) {
		tagMap.put(key, value);
	}

	public void func_74780_a(String key, double value) {
		tagMap.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public byte func_74771_c(String key) {
		return get(key).byteValue();
	}

	public int func_74762_e(String key) {
		return get(key).intValue();
	}

	public float func_74760_g(String key) {
		return get(key).floatValue();
	}

	public double func_74769_h(String key) {
		return get(key).doubleValue();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}
}
