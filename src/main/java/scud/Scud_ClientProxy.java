/*
 * Client-side proxy: it registers renderers for the MAZ543 vehicle and the ScudB missile against
 * the running client's render manager, returns the client's game directory, and reports that it is
 * not a server.
 */
package scud;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import scud.MAZ543_9P117.Entity_MAZ543;
import scud.MAZ543_9P117.Render_MAZ543;
import scud.SucdB.Render_ScudB;
import scud.SucdB.ScudB;

public class Scud_ClientProxy extends Scud_Proxy {
	
	@Override
	public void registerRenderer(){
		// Both renderers are built with the same render manager, taken from the live client
		// instance.
		RenderManager rm=Minecraft.func_71410_x().func_175598_ae();		
		RenderingRegistry.registerEntityRenderingHandler(Entity_MAZ543.class,new Render_MAZ543(rm));
		RenderingRegistry.registerEntityRenderingHandler(ScudB.class,new Render_ScudB(rm));
	}
	
	@Override
	public File getMinecraftDirectory() {
		return Minecraft.func_71410_x().field_71412_D;
	}

	@Override
	public boolean isServer() {
		return false;
	}
}
