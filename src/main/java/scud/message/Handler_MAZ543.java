package scud.message;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import scud.MAZ543_9P117.Entity_MAZ543;

public class Handler_MAZ543 implements IMessageHandler<Message_MAZ543, IMessage> {

	@Override
	public IMessage onMessage(Message_MAZ543 message, MessageContext ctx) {

		Entity entity;
		if (ctx.side == Side.SERVER) {
			entity = ctx.getServerHandler().field_147369_b.field_70170_p
					.func_73045_a(message.entityID);
		} else {
			entity = Minecraft.func_71410_x().field_71441_e
					.func_73045_a(message.entityID);
		}
		if (entity instanceof Entity_MAZ543) {
			switch (message.type) {
			case 1:
				((Entity_MAZ543) entity).setFuelCharge(message.mode);
				break;
			case 3:
				((Entity_MAZ543) entity).setCylinderMode(message.getMode());
				break;
			case 5:
				((Entity_MAZ543) entity).setLaunchPadMode(message.getMode());
				break;
			case 7:
				((Entity_MAZ543) entity).setRestraint(message.getMode());
				break;
			case 9:
				((Entity_MAZ543) entity).Fire();
				break;
			case 10:
				((Entity_MAZ543) entity).set_HaveMissile(message.getMode());
				break;
			default:
				int i = 0;
			}

		}
		// relay packet to other clients
		if (ctx.side == Side.SERVER)
			PacketHandler.INSTANCE.sendToAll(message);
		return null;
	}
}
