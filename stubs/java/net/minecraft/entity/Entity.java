// Stand-in of Minecraft 1.10.2's Entity (not the real host): position, motion, size, riding and
// NBT, each doing plainly what its name says.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.BlockBush;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.block.Block;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID;
	private int field_145783_c;
	protected UUID field_96093_i = UUID.randomUUID();
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public boolean field_70122_E, field_70128_L, field_70133_I;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F, field_70138_W;
	public boolean field_70145_X, field_70158_ak, field_70178_ae;
	protected boolean field_83001_bt;
	public int field_70176_ah, field_70164_aj;
	protected int field_184245_j;
	private AxisAlignedBB boundingBox;
	private boolean invisible;
	private double renderDistanceWeight = 1.0D;
	private Entity ridingEntity;
	private final List<Entity> riddenByEntities = new ArrayList<Entity>();

	public Entity(World worldIn) {
		this.field_145783_c = nextEntityID++;
		this.field_70170_p = worldIn;
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound compound);

	protected abstract void func_70014_b(NBTTagCompound compound);

	public int func_145782_y() {
		return field_145783_c;
	}

	public void func_145769_d(int id) {
		this.field_145783_c = id;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/** Moves the entity and its bounding box, which stands on the position. */
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double w = field_70130_N / 2.0D;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_82142_c(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean func_82150_aj() {
		return invisible;
	}

	public void func_184227_b(double weight) {
		this.renderDistanceWeight = weight;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// Unlike Minecraft, this stub ignores the damage source, so invulnerability here also
		// blocks out-of-world damage and creative players, which Minecraft lets through.
		if (this.func_180431_b(source))
			return false;
		this.func_70018_K();
		return false;
	}

	public boolean func_180431_b(DamageSource source) {
		return field_83001_bt;
	}

	protected void func_70018_K() {
		this.field_70133_I = true;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_184230_a(EntityPlayer player, ItemStack stack, EnumHand hand) {
		return false;
	}

	/** One tick: the base keeps the position for the next tick's prevPos. */
	public void func_70071_h_() {
		// This only records the previous position; Minecraft's update also handles fire, water,
		// lava and falling below the world.
		this.field_70169_q = field_70165_t;
		this.field_70167_r = field_70163_u;
		this.field_70166_s = field_70161_v;
	}

	/**
	 * Moves by the amounts given. Unless noClip, a falling entity stops on top of the first solid
	 * block (not air, not a bush) below it and is then on the ground.
	 */
	public void func_70091_d(double x, double y, double z) {
		double nx = field_70165_t + x, ny = field_70163_u + y, nz = field_70161_v + z;
		boolean landed = false;
		// Minecraft collides the whole bounding box on every axis, with step-up; here only falling
		// meets blocks, and only in the one column under the new position.
		if (!field_70145_X && y < 0) {
			int bx = MathHelper.func_76128_c(nx), bz = MathHelper.func_76128_c(nz);
			for (int by = MathHelper.func_76128_c(field_70163_u); by >= MathHelper.func_76128_c(ny) && !landed; by--) {
				Block block = field_70170_p.func_180495_p(new BlockPos(bx, by, bz)).func_177230_c();
				if (by + 1 <= field_70163_u + 1.0E-7D && block != Blocks.field_150350_a && !(block instanceof BlockBush)) {
					ny = by + 1;
					landed = true;
					this.field_70181_x = 0.0D;
				}
			}
		}
		this.field_70122_E = landed;
		this.func_70107_b(nx, ny, nz);
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	/** A copy, so that the caller may change the riders while iterating them. */
	public List<Entity> func_184188_bt() {
		return new ArrayList<Entity>(riddenByEntities);
	}

	public Entity func_184179_bs() {
		return riddenByEntities.isEmpty() ? null : riddenByEntities.get(0);
	}

	public boolean func_184220_m(Entity vehicle) {
		if (!this.func_184228_n(vehicle) || !vehicle.func_184219_q(this))
			return false;
		this.func_184210_p();
		this.ridingEntity = vehicle;
		vehicle.riddenByEntities.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.riddenByEntities.remove(this);
			ridingEntity = null;
		}
	}

	public boolean func_184196_w(Entity entity) {
		return riddenByEntities.contains(entity);
	}

	public void func_184232_k(Entity passenger) {
		if (this.func_184196_w(passenger))
			passenger.func_70107_b(field_70165_t, field_70163_u + this.func_70042_X() + passenger.func_70033_W(), field_70161_v);
	}

	protected boolean func_184228_n(Entity vehicle) {
		return this.field_184245_j <= 0;
	}

	protected boolean func_184219_q(Entity passenger) {
		return riddenByEntities.size() < 1;
	}

	public double func_70033_W() {
		return 0.0D;
	}

	public double func_70042_X() {
		return field_70131_O * 0.75D;
	}

	public boolean func_70067_L() {
		return false;
	}

	public AxisAlignedBB func_70114_g(Entity entity) {
		return null;
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public AxisAlignedBB func_184177_bl() {
		return func_174813_aQ();
	}

	/** In range when closer than 64 average box edges, scaled by the render distance weight. */
	public boolean func_145770_h(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		double edge = func_174813_aQ().func_72320_b();
		if (Double.isNaN(edge))
			edge = 1.0D;
		edge *= 64.0D * renderDistanceWeight;
		return dx * dx + dy * dy + dz * dz < edge * edge;
	}

	public double func_70068_e(Entity entity) {
		double dx = field_70165_t - entity.field_70165_t, dy = field_70163_u - entity.field_70163_u, dz = field_70161_v - entity.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	/** The base data (position and rotation), then the entity's own. */
	public NBTTagCompound func_189511_e(NBTTagCompound tag) {
		// Minecraft stores position and rotation as Pos and Rotation lists, along with motion,
		// UUID, air, fire and more; this stub writes only these five single values.
		tag.func_74780_a("PosX", field_70165_t);
		tag.func_74780_a("PosY", field_70163_u);
		tag.func_74780_a("PosZ", field_70161_v);
		tag.func_74776_a("Yaw", field_70177_z);
		tag.func_74776_a("Pitch", field_70125_A);
		this.func_70014_b(tag);
		return tag;
	}

	public void func_70020_e(NBTTagCompound tag) {
		this.func_70107_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"));
		this.field_70169_q = field_70165_t;
		this.field_70167_r = field_70163_u;
		this.field_70166_s = field_70161_v;
		this.field_70177_z = tag.func_74760_g("Yaw");
		this.field_70125_A = tag.func_74760_g("Pitch");
		this.func_70037_a(tag);
	}
}
