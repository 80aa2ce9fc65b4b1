/*
 * Carries one launcher command as an entity ID, a command type and a mode byte, written and read
 * as int, int, byte in that order.
 */
package scud.message;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class Message_MAZ543 implements IMessage {
	int entityID;
	int type;
	byte mode;

	public Message_MAZ543() {
	}

	public Message_MAZ543(int ID, int type) {
		this.entityID = ID;
		this.type = type;
	}

	/**
	 * true becomes 1 and false becomes -1; the two-argument constructor leaves mode at 0, which
	 * getMode() reads as false.
	 */
	public Message_MAZ543(int ID, int type, boolean mode) {
		this.entityID = ID;
		this.type = type;
		if (mode) {
			this.mode = 1;
		} else {
			this.mode = -1;
		}
	}

	public Message_MAZ543(int ID, int type, byte mode) {
		entityID = ID;
		this.type = type;
		this.mode = mode;
	}

	/**
	 * Any positive byte counts as on.
	 */
	public boolean getMode() {
		if (mode > 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		entityID = buf.readInt();
		type = buf.readInt();
		mode = buf.readByte();

	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityID);
		buf.writeInt(type);
		buf.writeByte(mode);
	}

}
