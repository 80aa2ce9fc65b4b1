package scud.message;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import scud.MAZ543_9P117.Entity_MAZ543;

public class Handler_Target implements IMessageHandler<Message_Target, IMessage> {

	@Override
	public IMessage onMessage(Message_Target message, MessageContext ctx) {
		Entity entity;
		if (ctx.side == Side.SERVER) {
			entity = ctx.getServerHandler().field_147369_b.field_70170_p
					.func_73045_a(message.id);
		} else {
			entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.id);
		}
		if (entity instanceof Entity_MAZ543) {
			((Entity_MAZ543) entity).setTarget(message.X, message.Y,
					message.Z);
		}
		// relay packet to other clients
		if (ctx.side == Side.SERVER)
			PacketHandler.INSTANCE.sendToAll(message);
		return null;
	}

}
