/*
 * Draws the MAZ-543 launcher entity from separately loaded OBJ parts, posing each part by angles
 * and lengths read from the Entity_MAZ543 instance. The render method pushes one matrix, moves to
 * the entity and turns it by its yaw. It then walks a chain of translations and rotations: body,
 * steering part, wheels, roof cylinder, launch base, optional missile, linkage, lift arm and
 * support legs. Most local moves are undone right after their part is drawn, so the next offset
 * starts from a known origin. A separate culling check decides whether the entity is drawn at all.
 */
package scud.MAZ543_9P117;

import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.client.FMLClientHandler;

import org.lwjgl.opengl.GL11;

import scud.Load.ModelLoader;
import scud.Load.PolygonModel;
import scud.Load.VecAccuracy;

public class Render_MAZ543 extends RenderEntity {

	public static final ResourceLocation texture = new ResourceLocation("scud", "MAZ-543.png");
	/**
	 * Bound only while the missile is drawn; the vehicle texture is rebound straight after.
	 */
	public static final ResourceLocation texture2 = new ResourceLocation("scud", "Scud.png");

	/**
	 * Each movable piece has its own OBJ, loaded when the renderer is constructed, so it can be
	 * posed on its own transform.
	 */
	private PolygonModel modelCar1 = ModelLoader.loadModel(new ResourceLocation("scud", "maz-543-1.obj"),
			VecAccuracy.MEDIUM);
	private PolygonModel modelCar2 = ModelLoader.loadModel(new ResourceLocation("scud", "maz-543-2.obj"),
			VecAccuracy.MEDIUM);
	private PolygonModel modelCar3 = ModelLoader.loadModel(new ResourceLocation("scud", "maz-543-3.obj"),
			VecAccuracy.MEDIUM);
	private PolygonModel modelCar4 = ModelLoader.loadModel(new ResourceLocation("scud", "maz-543-4.obj"),
			VecAccuracy.MEDIUM);
	private PolygonModel modelCar5 = ModelLoader.loadModel(new ResourceLocation("scud", "maz-543-5.obj"),
			VecAccuracy.MEDIUM);
	private PolygonModel modelCar6 = ModelLoader.loadModel(new ResourceLocation("scud", "maz-543-6.obj"),
			VecAccuracy.MEDIUM);
	private PolygonModel modelCar7 = ModelLoader.loadModel(new ResourceLocation("scud", "maz-543-7.obj"),
			VecAccuracy.MEDIUM);

	private PolygonModel modelMissile = ModelLoader.loadModel(new ResourceLocation("scud", "scud B.obj"),
			VecAccuracy.MEDIUM);

	private PolygonModel model_body = ModelLoader.loadModel(new ResourceLocation("scud", "345 Body.obj"),
			VecAccuracy.MEDIUM);
	private PolygonModel model_handle = ModelLoader.loadModel(new ResourceLocation("scud", "345 Handle.obj"),
			VecAccuracy.MEDIUM);
	private PolygonModel model_wheel = ModelLoader.loadModel(new ResourceLocation("scud", "345 Wheel.obj"),
			VecAccuracy.MEDIUM);

	/**
	 * The client's texture manager, used to bind texture or texture2 before drawing the parts that
	 * use it.
	 */
	private TextureManager renderEngine = FMLClientHandler.instance().getClient().field_71446_o;

	/* ===================================================== 车体 ====================================================== */
	private void render_Body() {
		this.model_body.renderAll(false);
	}

	private void render_Handle() {
		this.model_handle.renderAll(false);
	}

	private void render_Wheel() {
		this.model_wheel.renderAll(false);
	}

	/* ===================================================== 车顶 ====================================================== */
	private void render_Cylinder() {
		this.modelCar2.renderAll(false);
	}

	private void render_Lift() {
		this.modelCar3.renderAll(false);
	}

	private void render_LaunchBase() {
		this.modelCar4.renderAll(false);
	}

	/* ==================================================== 伸缩腿架 ===================================================== */
	private void render_SupportRight() {
		this.modelCar6.renderAll(false);
	}

	private void render_SupportLeft() {
		this.modelCar5.renderAll(false);
	}

	private void render_7() {
		this.modelCar7.renderAll(false);
	}

	private void render_Missile() {
		this.modelMissile.renderAll(false);
	}

	public Render_MAZ543(RenderManager renderManagerIn) {
		super(renderManagerIn);
	}

	/**
	 * The entity must be an Entity_MAZ543, or the cast fails. The whole vehicle is moved by x, y,
	 * z before its yaw turn.
	 */
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float Tick) {
		Entity_MAZ543 maz = (Entity_MAZ543) entity;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glRotatef(-entity.field_70177_z, 0.0f, 1.0f, 0.0f);

		/* ===================================================== 车体 ====================================================== */
		this.renderEngine.func_110577_a(texture);
		this.render_Body();
		// The steering part sits 1.051 across, 1.5 up and 5.0 forward, tilted 20 degrees and
		// turned by 2.5 times the handle angle; the next three calls undo these steps in reverse
		// order.
		GL11.glTranslated(1.051, 1.5, 5.0);
		GL11.glRotated(-20, 1, 0, 0);
		GL11.glRotated(maz.getHandleAngle() * 2.5D, 0, -1.0, 0);
		this.render_Handle();
		GL11.glRotated(maz.getHandleAngle() * 2.5D, 0, 1.0, 0);
		GL11.glRotated(20, 1, 0, 0);
		GL11.glTranslated(-1.051, -1.5, -5.0);

		// The first front wheel, at z 3.25, turns by the full handle angle. The one 1.81 behind
		// it, at z 1.44, turns by two thirds, so a handle angle of 30 gives 30 and 20 degrees.
		GL11.glTranslated(1.0, 0.6688, 3.25);
		GL11.glRotated(maz.getHandleAngle(), 0, -1.0, 0);
		this.render_Wheel();
		GL11.glRotated(maz.getHandleAngle(), 0, 1.0, 0);
		GL11.glTranslated(0, 0, -1.81);
		GL11.glRotated(maz.getHandleAngle() * 2.0D / 3.0D, 0, -1.0, 0);
		this.render_Wheel();
		GL11.glRotated(maz.getHandleAngle() * 2.0D / 3.0D, 0, 1.0, 0);

		// Turning 180 degrees about x = 0 moves the origin from x 1.0 to x -1.0 with flipped axes,
		// so the same calls mirror onto the other side; here the rear wheel at z 1.44 comes first.
		GL11.glTranslated(-1.0D, 0.0D, 0.0D);
		GL11.glRotated(180, 0, 1.0, 0);
		GL11.glTranslated(1.0D, 0.0D, 0.0D);

		GL11.glRotated(maz.getHandleAngle() * 2.0D / 3.0D, 0, -1.0, 0);
		this.render_Wheel();
		GL11.glRotated(maz.getHandleAngle() * 2.0D / 3.0D, 0, 1.0, 0);
		GL11.glTranslated(0, 0, -1.81);
		GL11.glRotated(maz.getHandleAngle(), 0, -1.0, 0);
		this.render_Wheel();
		GL11.glRotated(maz.getHandleAngle(), 0, 1.0, 0);
		// Undoes the mirror, leaving the origin at (0, 0.6688, 1.44) in body space with normal
		// axes, which is where the roof offsets below start.
		GL11.glTranslated(-1.0, 0, 1.81);
		GL11.glRotated(180, 0, 1.0, 0);

		/* ===================================================== 车顶 ======================================================= */
		GL11.glTranslated(0, -0.6688D - maz.getCylinderLong(), -1.44D);
		this.render_Cylinder();
		// Cancels the cylinder offset and moves to the launch base pivot at (0, 1.63995, -5.0161).
		GL11.glTranslated(0, 1.63995D + maz.getCylinderLong(), -5.0161);
		GL11.glRotated(-maz.getLBaseAng(), 1.0D, 0.0D, 0.0D);
		this.render_LaunchBase();

		// The missile is drawn inside the tilted base frame, so it follows the base angle.
		if (maz.get_HaveMissile()) {
			this.renderEngine.func_110577_a(texture2);
			GL11.glTranslated(0, 0.6792, 0.50);
			GL11.glRotated(90, 1.0D, 0.0D, 0.0D);
			this.render_Missile();
			GL11.glRotated(-90, 1.0D, 0.0D, 0.0D);
			GL11.glTranslated(0, -0.6792, -0.50);
			this.renderEngine.func_110577_a(texture);
		}
		// Undoes the base tilt, so the linkage and lift pivot from the untilted base origin.
		GL11.glRotated(maz.getLBaseAng(), 1.0D, 0.0D, 0.0D);

		/* ========================== ========================== ★★★★★★★★ 导弹架移动 ★★★★★★★★ ========================== ========================== */
		{
			// The linkage end moves on a circle of radius 0.2157 with the base angle, and the link
			// is aimed by atan2. For example, at angle 0, Z is 0 and Y is -0.2157, and
			// atan2(0.34415, 0.6421) gives about 28 degrees.
			double radLBA = Math.toRadians(maz.getLBaseAng());
			// --长度补充
			double Z = Math.sin(radLBA) * 0.2157D;
			double Y = -Math.cos(radLBA) * 0.2157D;

			// --方向角度补充
			double ang7 = Math.atan2(Y + 0.55985D, 0.6421D - Z);
			// -- 角度、位移
			double a7 = Math.toDegrees(ang7);

			GL11.glTranslated(0, Y, Z);
			GL11.glRotated(a7, 1., 0, 0);
			this.render_7();
			GL11.glRotated(-a7, 1., 0, 0);
			GL11.glTranslated(0, -Y, -Z);

		}
		// 起竖臂与支撑腿

		GL11.glRotated(-maz.getLiftAng(), 1.0D, 0.0D, 0.0D);
		// The lift rotation stays in place until the final pop, so the support legs below are
		// placed in the lift's frame and swing with it.
		this.render_Lift();

		// The legs hinge 0.576 either side of the centre. The right leg turns by getSupportAng;
		// after a move of 1.152 across, the left leg turns by the negated angle, so the two open
		// symmetrically.
		GL11.glTranslated(-0.576, 0.7722, 5.0161);
		GL11.glRotated(maz.getSupportAng(), 0, 0, 1.0D);
		this.render_SupportRight();
		GL11.glRotated(-maz.getSupportAng(), 0, 0, 1.0D);

		GL11.glTranslated(1.152, 0, 0);
		GL11.glRotated(-maz.getSupportAng(), 0, 0, 1.0D);
		this.render_SupportLeft();
		// Discards every transform still applied, including the lift and left-leg rotations.
		GL11.glPopMatrix();
	}

	/**
	 * The same texture is returned for every entity.
	 */
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

	/**
	 * Grows the entity's func_184177_bl box by 0.5. If that box fails func_181656_b or its
	 * func_72320_b is zero, a cube 4.0 wide around field_70165_t, field_70163_u and field_70161_v
	 * replaces it. The entity is drawn only when func_145770_h passes for the camera and either
	 * field_70158_ak is set or the camera accepts the box.
	 */
	public boolean func_177071_a(Entity maz543, ICamera camera, double camX, double camY, double camZ) {
		AxisAlignedBB axisalignedbb = maz543.func_184177_bl().func_186662_g(0.5D);

		if (axisalignedbb.func_181656_b() || axisalignedbb.func_72320_b() == 0.0D) {
			axisalignedbb = new AxisAlignedBB(maz543.field_70165_t - 2.0D, maz543.field_70163_u - 2.0D,
					maz543.field_70161_v - 2.0D, maz543.field_70165_t + 2.0D, maz543.field_70163_u + 2.0D,
					maz543.field_70161_v + 2.0D);
		}

		return maz543.func_145770_h(camX, camY, camZ) && (maz543.field_70158_ak || camera.func_78546_a(axisalignedbb));
	}

}
