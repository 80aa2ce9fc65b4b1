// Stand-in of Forge's FML (not the real host): a packet channel between the server and the one
// client. Each message is written to bytes with its discriminator, read back into a new instance
// and handed to the handler registered for the receiving side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	public final String channelName;
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<Integer, Class<? extends IMessage>> messageTypes = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>> handlers = new HashMap<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>>();

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
		for (Side side : Side.values())
			handlers.put(side, new HashMap<Class<?>, IMessageHandler<IMessage, ?>>());
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler,
			Class<REQ> requestMessageType, int discriminator, Side side) {
		try {
			handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, ?>) messageHandler.getConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		discriminators.put(requestMessageType, discriminator);
		messageTypes.put(discriminator, requestMessageType);
	}

	/** Reaches the server only while a player is connected. */
	public void sendToServer(IMessage message) {
		if (NetworkRegistry.INSTANCE.serverConnection != null)
			deliver(message, Side.SERVER);
	}

	/** Reaches the client only while it has a world; a dedicated server's clients are other processes. */
	public void sendToAll(IMessage message) {
		if (FMLCommonHandler.instance().getSide().isClient() && Minecraft.func_71410_x().field_71441_e != null)
			deliver(message, Side.CLIENT);
	}

	private void deliver(IMessage message, Side side) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		try {
			IMessage received = messageTypes.get((int) buf.readByte()).getConstructor().newInstance();
			received.fromBytes(buf);
			IMessageHandler<IMessage, ?> handler = handlers.get(side).get(received.getClass());
			if (handler != null)
				handler.onMessage(received, new MessageContext(NetworkRegistry.INSTANCE.serverConnection, side));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
