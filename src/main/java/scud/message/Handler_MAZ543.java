/*
 * Applies a launcher command from a Message_MAZ543 to the launcher entity it names, on either
 * side. The server finds the entity in the sender's world, checks range, applies the command and
 * then sends the message to every client, and each client runs the same switch on its own copy.
 * Only types 1, 3, 5, 7, 9 and 10 do anything.
 */
package scud.message;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import scud.MAZ543_9P117.Entity_MAZ543;

public class Handler_MAZ543 implements IMessageHandler<Message_MAZ543, IMessage> {

	@Override
	public IMessage onMessage(Message_MAZ543 message, MessageContext ctx) {

		// The message arrives on the network thread; the launcher is changed on the game's thread.
		PacketHandler.mainThread(ctx).func_152344_a(() -> {
			Entity entity;
			if (ctx.side == Side.SERVER) {
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				entity = player.field_70170_p.func_73045_a(message.entityID);
				// Only a player within reach of the launcher (8 blocks, as at its control panel) works it.
				if (entity != null && player.func_70068_e(entity) > 64.0D)
					return;
			} else {
				WorldClient world = Minecraft.func_71410_x().field_71441_e;
				entity = world == null ? null : world.func_73045_a(message.entityID);
			}
			// Any other entity, or an ID that isn't found, changes nothing, yet on the server the
			// message is still relayed.
			if (entity instanceof Entity_MAZ543) {
				switch (message.type) {
				// Fuel charge takes the raw mode byte; the other setters take getMode(), which is
				// true only for a positive byte.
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
				}

			}
			// relay packet to other clients
			if (ctx.side == Side.SERVER)
				PacketHandler.INSTANCE.sendToAll(message);
		});
		return null;
	}
}
