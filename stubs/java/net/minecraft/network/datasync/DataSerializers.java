// Stand-in of Minecraft 1.10.2 (not the real host).
package net.minecraft.network.datasync;

public class DataSerializers {
	public static final DataSerializer<Byte> field_187191_a = new DataSerializer<Byte>() {
	};
}
