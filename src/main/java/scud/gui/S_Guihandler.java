package scud.gui;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import scud.MAZ543_9P117.Entity_MAZ543;

/**
 * GUI 0 is the control panel of the vehicle whose entity id is x. It has no container, so the
 * server gets no element and acts on the panel's messages instead.
 */
public class S_Guihandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		Entity entity = world.func_73045_a(x);
		if (ID == 0 && entity instanceof Entity_MAZ543) {
			return new Gui_MAZ543((Entity_MAZ543) entity);
		}
		return null;
	}
}
