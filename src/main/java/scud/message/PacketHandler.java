/*
 * Owns the mod's single network channel and binds each message type to its handler, once for each
 * receiving side. init() must be called before any of these messages are sent or received.
 */
package scud.message;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE
			.newSimpleChannel("ScudMod");

	public static void init() {
		// Each pair registers the same handler under two discriminators: one for messages sent to
		// the server, and one for the relay back to clients. The numbers must match on both ends.
		INSTANCE.registerMessage(Handler_MAZ543.class, Message_MAZ543.class, 0,
				Side.SERVER);
		INSTANCE.registerMessage(Handler_MAZ543.class, Message_MAZ543.class, 1,
				Side.CLIENT);

		INSTANCE.registerMessage(Handler_Target.class, Message_Target.class, 2,
				Side.SERVER);
		INSTANCE.registerMessage(Handler_Target.class, Message_Target.class, 3,
				Side.CLIENT);

		INSTANCE.registerMessage(Handler_MAZ543Full.class,
				Message_MAZ543Full.class, 4, Side.SERVER);
		INSTANCE.registerMessage(Handler_MAZ543Full.class,
				Message_MAZ543Full.class, 5, Side.CLIENT);
	}

	/** The game's thread of the side a message arrived on: the server's world, or the client. */
	static IThreadListener mainThread(MessageContext ctx) {
		return ctx.side == Side.SERVER ? ctx.getServerHandler().field_147369_b.func_71121_q() : Minecraft.func_71410_x();
	}

}
