/*
 * Carries an entity ID and an NBT compound holding a launcher's full saved state; the tag is
 * written before the ID, and fromBytes must read them back in that same order.
 */
package scud.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class Message_MAZ543Full implements IMessage {
	public int id;
	public NBTTagCompound nbt;

	public Message_MAZ543Full() {

	}

	public Message_MAZ543Full(int id, NBTTagCompound nbt) {
		this.id = id;
		this.nbt = nbt;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		nbt = ByteBufUtils.readTag(buf);	
		id = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeTag(buf, nbt);
		buf.writeInt(id);
	}

}
