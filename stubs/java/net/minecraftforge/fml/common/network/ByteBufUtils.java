// Stand-in of Forge's FML (not the real host): writes a compound tag through a ByteBuf and reads
// it back: its size, then each key with a type byte and the value.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		to.writeInt(tag.func_150296_c().size());
		for (String key : tag.func_150296_c()) {
			byte[] name = key.getBytes(StandardCharsets.UTF_8);
			to.writeShort(name.length);
			to.writeBytes(name);
			Object value = tag.func_74781_a(key);
			if (value instanceof Byte) {
				to.writeByte(1).writeByte((Byte) value);
			} else if (value instanceof Integer) {
				to.writeByte(3).writeInt((Integer) value);
			} else if (value instanceof Float) {
				to.writeByte(5).writeFloat((Float) value);
			} else {
				to.writeByte(6).writeDouble((Double) value);
			}
		}
	}

	public static NBTTagCompound readTag(ByteBuf from) {
		NBTTagCompound tag = new NBTTagCompound();
		for (int n = from.readInt(); n > 0; n--) {
			String key = from.readCharSequence(from.readShort(), StandardCharsets.UTF_8).toString();
			switch (from.readByte()) {
			case 1:
				tag.func_74774_a(key, from.readByte());
				break;
			case 3:
				tag.func_74768_a(key, from.readInt());
				break;
			case 5:
				tag.func_74776_a(key, from.readFloat());
				break;
			default:
				tag.func_74780_a(key, from.readDouble());
			}
		}
		return tag;
	}
}
