/*
 * Carries a launcher's entity ID and target coordinates as four ints, written and read as ID, X,
 * Y, Z; the empty constructor lets the channel build one before fromBytes fills it.
 */
package scud.message;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class Message_Target implements IMessage {
	int id;
	int X;
	int Y;
	int Z;

	public Message_Target() {

	}

	public Message_Target(int entityID, int x, int y, int z) {
		this.id = entityID;
		this.X = x;
		this.Y = y;
		this.Z = z;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		id = buf.readInt();
		X = buf.readInt();
		Y = buf.readInt();
		Z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(id);
		buf.writeInt(X);
		buf.writeInt(Y);
		buf.writeInt(Z);
	}

}
