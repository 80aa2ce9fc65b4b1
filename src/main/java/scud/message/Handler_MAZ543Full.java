package scud.message;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import scud.MAZ543_9P117.Entity_MAZ543;

public class Handler_MAZ543Full implements
		IMessageHandler<Message_MAZ543Full, IMessage> {

	@Override
	public IMessage onMessage(Message_MAZ543Full message, MessageContext ctx) {

		// The message arrives on the network thread; the state is read and set on the game's thread.
		PacketHandler.mainThread(ctx).func_152344_a(() -> {
			Entity entity;
			if (ctx.side == Side.SERVER) {
				entity = ctx.getServerHandler().field_147369_b.field_70170_p
						.func_73045_a(message.id);
				if (entity instanceof Entity_MAZ543) {

					((Entity_MAZ543) entity).func_189511_e(message.nbt);
				}
				// relay packet to other clients
				PacketHandler.INSTANCE.sendToAll(message);
			} else {
				// The client's own class, which a dedicated server lacks.
				Minecraft mc = Minecraft.func_71410_x();
				WorldClient world = FMLClientHandler.instance().getWorldClient();
				if (world != null && mc.field_71439_g != null) {
					entity = world.func_73045_a(message.id);
					if (entity instanceof Entity_MAZ543) {

						((Entity_MAZ543) entity).func_70020_e(message.nbt);
					}
				}
			}
		});

		return null;
	}

}
