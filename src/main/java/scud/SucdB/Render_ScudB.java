package scud.SucdB;

import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;

import org.lwjgl.opengl.GL11;

import scud.Load.ModelLoader;
import scud.Load.PolygonModel;
import scud.Load.VecAccuracy;

/**
 * Draws the free-flying missile with the same model and texture as the one on the launcher.
 */
public class Render_ScudB extends RenderEntity {

	public static final ResourceLocation texture = new ResourceLocation("scud", "Scud.png");
	private PolygonModel modelMissile = ModelLoader.loadModel(new ResourceLocation("scud", "scud B.obj"),
			VecAccuracy.MEDIUM);

	private TextureManager renderEngine = FMLClientHandler.instance().getClient().field_71446_o;

	private void render_Missile() {
		this.modelMissile.renderAll(false);
	}

	public Render_ScudB(RenderManager renderManagerIn) {
		super(renderManagerIn);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float tick) {
		GL11.glPushMatrix();
		renderEngine.func_110577_a(texture);

		GL11.glTranslated(x, y, z);
		// GL applies the last call to vertices first: the upright model is tilted from +Y toward +Z
		// by the pitch, then turned about the world Y axis so that +Z points along the yaw, which is
		// atan2(z, x) of the heading as the missile sets it. The +90 matches the turn used on the
		// launcher.
		GL11.glRotated(90 - entity.field_70177_z, 0, 1.0D, 0.0D);
		GL11.glRotated(-entity.field_70125_A + 90, 1.0D, 0.0D, 0.0D);
		this.render_Missile();

		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

}
