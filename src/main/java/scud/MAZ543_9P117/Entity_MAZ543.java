/*
 * Models the MAZ543 launcher vehicle: a driveable entity whose erector, cylinder, stabilisers and
 * fuel are numeric values that each tick moves toward the state chosen by boolean flags.
 * Interaction either loads a missile from the held item or opens the control screen. On the server
 * it spawns and binds an EntitySeat; riders steer it with strafe and forward input while the
 * cylinder is stored. Once fired, the lift arm drops, and at 80 degrees or below a ScudB is
 * spawned toward the stored target. The whole state is saved to NBT and broadcast to clients.
 */
package scud.MAZ543_9P117;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import scud.ScudMod;
import scud.SucdB.Item_Scud;
import scud.SucdB.ScudB;
import scud.message.Message_MAZ543;
import scud.message.Message_MAZ543Full;
import scud.message.Message_Target;
import scud.message.PacketHandler;

public class Entity_MAZ543 extends Entity {


		private static final AxisAlignedBB RENDER_AABB =new AxisAlignedBB(-10, 0, -10, 10, 6, 10);

		/**
		 * The player who mounted through the seat; it is made visible again when it stops riding
		 * or the vehicle dies.
		 */
		EntityPlayer player;


		//Animation Value
	private double LBaseAng=0;
	private double LiftAng=0;
	private double SupportAng=0;


	private int TargetX;
	private int TargetY;
	private int TargetZ;

	/**
	 * Horizontal distance to the target in blocks, truncated; isTooFar and isTooClose accept only
	 * 10000 to 300000.
	 */
	private int TargetDistXZ;


	private boolean f_Cylinder;
	/**
	 * Cylinder extension from 0.0 (stored) to 0.5 (extended), moved 0.02 per tick.
	 */
	private double CylinderLong=0;

	private boolean f_LaunchPad;
	private boolean f_Fired;
	private boolean f_Restraint;

	private boolean haveMissile=false;


	private EntitySeat seat;


	/**
	 * Only the sign is used: positive fills Fuel, negative drains it, zero holds it.
	 */
	private byte f_FuelCharge;

	/**
	 * Fuel from 0 to 900, changed by 1 per tick, so a full charge takes 900 ticks.
	 */
	private double Fuel;


	private boolean isinit;

	public Entity_MAZ543(World worldIn) {
			super(worldIn);
			// The client's own class, which a dedicated server lacks.
			if(worldIn.field_72995_K)
				minecraft = Minecraft.func_71410_x();

			this.field_70158_ak = true;

			this.func_70105_a(3.0F, 2.0F);
			this.field_70138_W = 0.6F;
	}

	public Entity_MAZ543(World worldIn, double x, double y, double z) {
		this(worldIn);
		if(worldIn.field_72995_K)
			minecraft = Minecraft.func_71410_x();
		this.func_70105_a(3.0F, 2.0F);
		this.func_70107_b(x, y + this.func_70033_W(), z);
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70158_ak = true;


		// The default target is 40000 along +X, so TargetDistXZ starts inside the 10000..300000 range
		// checked below.
		setTarget(x+40000,y,z);
		PacketHandler.INSTANCE.sendToAll(new Message_Target(func_145782_y(),TargetX,TargetY,TargetZ));
		this.field_70138_W = 0.6F;
	}





	public void setTarget(double x,double y,double z){
		this.TargetX=(int)x;
		this.TargetY=(int)y;
		this.TargetZ=(int)z;

		// Distance is measured from the position at call time, so it goes stale when the vehicle
		// moves.
		double X=TargetX-this.field_70165_t;
		double Z=TargetZ-this.field_70161_v;
		this.TargetDistXZ=(int)Math.sqrt(X*X+Z*Z);


	}

	public int getTargetX(){
		return this.TargetX;
	}

	public int getTargetY(){
		return this.TargetY;
	}
	public int getTargetZ(){
		return this.TargetZ;
	}


	//LaunchBase
	public double getLBaseAng(){
		return this.LBaseAng;
	}



	public boolean isOpenLBase(){
		if(LBaseAng>=90.0D){
			return true;
		}
		return false;
	}

	public double getLiftAng(){
		return this.LiftAng;
	}

	public boolean isLift_Store(){
		if(LiftAng<=0){
			return true;
		}
		return false;
	}



	public double getSupportAng(){
		return this.SupportAng;
	}

	public boolean isOpenSupport(){
		if(SupportAng>=45){
			return true;
		}
		return false;
	}

	public boolean isCloseSupport(){
		if(SupportAng==0.0D){
			return true;
		}
		return false;
	}



	public void setCylinderMode(boolean mode){
		this.f_Cylinder=mode;
	}
	public boolean getCylinderMode(){
		return this.f_Cylinder;
	}
	public double getCylinderLong(){
		return this.CylinderLong;
	}
	public boolean isCylinder_Ex(){
		// Exact equality works because the tick clamps the value to exactly 0.5 or 0.0 at its
		// limits.
		if(CylinderLong==0.5D){
			return true;
		}
		return false;
	}
	public boolean isCylinder_St(){
		if(CylinderLong==0.0D){
			return true;
		}
		return false;
	}


	public void setLaunchPadMode(boolean mode){
		this.f_LaunchPad=mode;
	}
	public boolean getLaunchPadMode(){
		return this.f_LaunchPad;
	}

	public boolean isLaunchPad_Stand(){
		if(LiftAng==90.0D&&LBaseAng==90.0D){
			return true;
		}
		return false;
	}
	public boolean isLaunchPad_Store(){
		if(LiftAng==0.0D&&LBaseAng==0.0D){
			return true;
		}
		return false;
	}

	public void setFired(boolean ed){
		this.f_Fired=ed;
	}
	public boolean is_Fired(){
		return this.f_Fired;
	}

	public void setRestraint(boolean re){
		this.f_Restraint=re;
	}
	public boolean is_Restraint(){
		return this.f_Restraint;
	}

	public void set_HaveMissile(boolean have){
		this.haveMissile=have;
	}
	public boolean get_HaveMissile(){
		return this.haveMissile;
	}


	public void set_Seat(EntitySeat seat){
		this.seat=seat;
		// Any seat already riding is dismounted and removed before the new seat starts riding, so
		// at most one seat stays attached.
		for(Entity entity:this.func_184188_bt()){
			if(entity instanceof EntitySeat){
				entity.func_184210_p();
				entity.func_70106_y();
			}
		}
		seat.func_184220_m(this);
	}



	public byte getFuelCharge(){
		return this.f_FuelCharge;
	}
	public void setFuelCharge(byte fuel){
		this.f_FuelCharge=fuel;
	}

	public double getFuel(){
		return this.Fuel;
	}
	public boolean is_FuelFull(){
		if(Fuel==900.0D){
			return true;
		}
		return false;
	}
	public boolean is_FuelMin(){
		if(Fuel==0.0D){
			return true;
		}
		return false;
	}
	public boolean is_FuelCharging(){
		if(Fuel!=0.0D&&Fuel!=900.0D){
			return true;
		}
		return false;
	}

	public boolean isTooFar(){
		if(TargetDistXZ>300000){
			return true;
		}
		return false;

	}
	public boolean isTooClose(){
		if(TargetDistXZ<10000){
			return true;
		}
		return false;
	}

	@Override
	public double func_70033_W()
    {
        // Half the entity height, 1.0 for the 3x2 size.
        return this.field_70131_O/2.0F;
    }

	private double HandleAngle;

	public double getHandleAngle(){
		return this.HandleAngle;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if( !this.field_70170_p.field_72995_K){
			if(!this.field_70128_L){
				// Invulnerability blocks the hit; otherwise the vehicle and its seat are both
				// removed.
				if (this.func_180431_b(source))
	            {
	                return false;
	            }
				else
				{
					this.func_70018_K();

					if(this.seat!=null){
						this.seat.func_70106_y();
					}

					this.func_70106_y();
				}


			}
		}
		return true;
	}



	@Override
	public void func_70106_y()
	{
		super.func_70106_y();
		// Removing the vehicle takes its seat with it and makes the registered player visible
		// again.
		if(this.seat!=null){
			this.seat.func_70106_y();
		}
		if(this.player!=null){
			player.func_82142_c(false);
		}

	}



	@Override
	public boolean func_184230_a(EntityPlayer player, @Nullable ItemStack stack, EnumHand hand){



		// Loading a missile needs an empty launcher with the base fully lowered; in every other
		// case the control screen opens.
		if(!this.haveMissile&&this.LBaseAng==0.0D){

			if(player.func_184614_ca()!=null&&player.func_184614_ca().func_77973_b() instanceof Item_Scud){
				// A fresh load resets the firing, fuel and stabiliser state and takes one item
				// from the held stack.
				this.haveMissile=true;
				this.f_Fired=false;
				this.f_FuelCharge=0;
				this.Fuel=0.0D;
				this.f_Restraint=false;
				player.func_184614_ca().field_77994_a--;
			}else{
				player.openGui(ScudMod.instance, 0, this.field_70170_p, this.func_145782_y(), 0, 0);
			}

		}else{
			player.openGui(ScudMod.instance, 0, this.field_70170_p, this.func_145782_y(), 0, 0);
		}


		return true;
	}



	public void Fire(){
		this.f_Fired=true;
		// Nudging LiftAng below 90 matters: the fired descent step is (90-LiftAng)/10, which is
		// zero at exactly 90. From 89.98 the first step is 0.002, and the steps grow as the arm
		// falls.
		this.LiftAng-=0.02D;
	}



	public Minecraft minecraft;

	private double spd;



	@Override
	public void func_70071_h_(){
		// Runs once, on the first tick of this instance.
		if(!isinit){
			isinit=true;

			// Only a client's new copy asks the server for the launcher's state.
			if(this.field_70170_p.field_72995_K)
				PacketHandler.INSTANCE.sendToServer(new Message_MAZ543Full(func_145782_y(),new NBTTagCompound()));
		}

		// Also covers a seat that failed to spawn, which is retried on the next tick.
		if(!this.field_70170_p.field_72995_K&&this.seat==null){
			EntitySeat seat=new EntitySeat(this.field_70170_p,this);
			if(this.field_70170_p.func_72838_d(seat)){
				this.set_Seat(seat);
			}
		}

		// Restores visibility once the registered player has left the vehicle.
		if(this.player!=null&&!this.func_184196_w(player)){
			player.func_82142_c(false);
		}



					if(f_FuelCharge>0){//charge


						if(this.Fuel<900.0D){
							this.Fuel+=1.0D;
						}else{
							this.Fuel=900.0D;
						}

					}else if(f_FuelCharge<0){//reduce


						if(this.Fuel>0){
							this.Fuel-=1.0D;
						}else{
							this.Fuel=0.0D;
						}

					}




					//Cylinder
					if(this.f_Cylinder){
						if(this.CylinderLong<0.5D){
							this.CylinderLong+=0.02D;
						}else{
							this.CylinderLong=0.5D;
						}
					}else{
						if(this.CylinderLong>0.0D){
							this.CylinderLong-=0.02D;
						}else{
							this.CylinderLong=0.0D;
						}
					}


					if(this.f_LaunchPad){
						// The fired descent speeds up as the arm falls: at 80 degrees each step is
						// 1.0.
						if(f_Fired){
							if(this.LiftAng>0.0D){
								this.LiftAng-=(90.0D-LiftAng)/10.0D;
							}else{
								this.LiftAng=0.0D;
							}
						}else{
							// A step can overshoot 90, and the next tick clamps it back to 90.
							if(this.LiftAng<90.0D){
								this.LiftAng+=0.45D;
							}else if(this.LiftAng>90.0D){
								this.LiftAng=90.0D;
							}

							if(this.LBaseAng<90.0D){
								this.LBaseAng+=0.45D;
							}else if(this.LBaseAng>90.0D){
								this.LBaseAng=90.0D;
							}
						}

					}else{
						if(f_Fired){
							if(this.LBaseAng>0.0D){
								this.LBaseAng-=0.9D;
							}else{
								this.LBaseAng=0.0D;
							}
						}else{

							if(this.LBaseAng>0.0D){
								this.LBaseAng-=0.45D;
							}else{
								this.LBaseAng=0.0D;
							}

							if(this.LiftAng>0.0D){
								this.LiftAng-=0.45D;
							}else{
								this.LiftAng=0.0D;
							}
						}

					}

					if(this.f_Restraint){
						if(this.SupportAng<45.0D){
							this.SupportAng+=1.0D;
						}else{
							this.SupportAng=45.0D;
						}
					}else{
						if(this.SupportAng>0.0D){
							this.SupportAng-=1.0D;
						}else{
							this.SupportAng=0.0D;
						}
					}



					// Spawning is server-only, and clearing haveMissile makes it a one-time event
					// per load.
					if(f_Fired&&haveMissile&&!this.field_70170_p.field_72995_K){
						if(this.LiftAng<=80.0D){
							this.field_70170_p.func_72838_d(new ScudB(this.field_70170_p,this.field_70165_t,this.field_70163_u+1.23995D,this.field_70161_v,this.field_70177_z,this.TargetX,this.TargetY,this.TargetZ));

							this.haveMissile=false;

							PacketHandler.INSTANCE.sendToAll(new Message_MAZ543(func_145782_y(),10));
						}

					}



						// Driving happens only with the cylinder fully stored; otherwise the else
						// branch just warns and applies gravity.
						if(this.CylinderLong==0.0D){


							// The controlling passenger is a rider that is a player, if one is
							// aboard.
							Entity e=this.func_184179_bs();



							if(e instanceof EntityPlayer){
								EntityPlayer ep=(EntityPlayer)e;




								double acc=ep.field_70701_bs*0.02D;
								// Strafe input turns the wheel by twice its value each tick, e.g.
								// 0.98 gives 1.96 degrees; the wheel stays within about plus or
								// minus 45 degrees and drifts back toward 0 by 1 per tick with no
								// input.
								double steer=ep.field_70702_br*2.0F;


								if((steer<0&&HandleAngle<45)||(steer>0&&HandleAngle>-45)){
									HandleAngle-=steer;

								}else if(steer==0){
									if(HandleAngle>1.0){
										this.HandleAngle-=1.0;
									}else if(HandleAngle<-1.0){
										this.HandleAngle+=1.0;
									}else{
										this.HandleAngle=0;
									}
								}


								// Speed gains 0.02 per unit of forward input, is clamped to plus
								// or minus 0.8 blocks per tick, and decays by 0.01 per tick
								// without input.
								spd+=acc;

								if(spd>0.8){
									spd=0.8;
								}else if(spd<-0.8){
									spd=-0.8;
								}

								if(acc==0){
									if(spd>0.01){
										spd-=0.01;
									}else if(spd<-0.01){
										spd+=0.01;
									}else{
										spd=0.0;
									}
								}


								this.hmove(HandleAngle, spd, field_70165_t, field_70161_v, field_70177_z, ep);




								// The rider's yaw is held within 110 degrees of the vehicle's
								// facing.
								double yawDiff=ep.field_70177_z-this.field_70177_z;


								if(yawDiff>110){ep.field_70177_z=this.field_70177_z+110.0F;}
								else if(yawDiff<-110){ep.field_70177_z=this.field_70177_z-110.0F;}


								// A constant downward motion of 0.1 works as gravity while
								// driving.
								field_70181_x=-0.1;
								this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);

								//break bushes along the path just travelled
								AxisAlignedBB aabb=new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v,
										this.field_70169_q, this.field_70167_r, this.field_70166_s).func_186662_g(1.5D);
								int xm=MathHelper.func_76128_c(aabb.field_72336_d);
								for(int x=MathHelper.func_76128_c(aabb.field_72340_a);x<=xm;x++){
									int ym=MathHelper.func_76128_c(aabb.field_72337_e);
									for(int y=MathHelper.func_76128_c(aabb.field_72338_b);y<=ym;y++){
										int zm=MathHelper.func_76128_c(aabb.field_72334_f);
										for(int z=MathHelper.func_76128_c(aabb.field_72339_c);z<=zm;z++){
											BlockPos bp=new BlockPos(x, y, z);
											IBlockState ibs=this.field_70170_p.func_180495_p(bp);
											if(ibs.func_177230_c() instanceof BlockBush){
												this.field_70170_p.func_175698_g(bp);
											}
										}
									}
								}

								// Speed is replaced by the horizontal distance actually moved,
								// keeping its sign, so a wall that stops the vehicle also drops
								// its speed to zero.
								double d0 = this.field_70165_t - this.field_70169_q;
								double d1 = this.field_70161_v - this.field_70166_s;
								d0 = Math.sqrt(d0 * d0 + d1 * d1);

								if(spd>0)
								{
									spd=d0;
								} else {
									spd=-d0;
								}



							}else{

								// Without a player driver the vehicle only falls, or coasts with
								// motion damped by 0.8 per tick until it moves less than 0.02
								// blocks and stops.
								if(!this.field_70122_E){
									field_70181_x=-0.1;
									this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);



								}else if(spd!=0){
									this.field_70159_w*=0.8;
									this.field_70181_x*=0.8;
									this.field_70179_y*=0.8;

									this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);

									double d0 = this.field_70165_t - this.field_70169_q;
									double d1 = this.field_70161_v - this.field_70166_s;
									d0 = Math.sqrt(d0 * d0 + d1 * d1);

									if(d0<0.02D){
										spd=0;
										this.field_70159_w = 0.0D;
							            this.field_70181_x = 0.0D;
							            this.field_70179_y = 0.0D;
									}
									else if(spd>0)
									{
										spd=d0;
									} else {
										spd=-d0;
									}
								}
							}



				}else{

						Entity e=this.func_184179_bs();
						if(e instanceof EntityPlayer&&this.field_70170_p.field_72995_K&&e==minecraft.field_71439_g){
							// The title is the client's, for its own player riding. disptime cycles
							// from 0 to 99, so the warning is re-sent every 100 ticks while that
							// player rides. It is cleared once when that player is no longer riding.
							if(disptime==0){
								minecraft.field_71456_v.func_175178_a("Cylinder is Expanded.", "Please Store!", 15, 15, 15);

								minecraft.field_71456_v.func_175178_a(null,"Please Store!", 15, 15, 15);
								disptime++;
							}else{
								disptime++;
								if(disptime>=100){
									disptime=0;
								}
							}
						}else{
							if(disptime>0){
								minecraft.field_71456_v.func_175178_a("", "", -1, -1, -1);

								minecraft.field_71456_v.func_175178_a(null, "", -1, -1, -1);

								disptime=0;
							}
						}
						// Gravity still applies while the cylinder is out.
						if(!this.field_70122_E){
							field_70181_x=-0.1;
							this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
						}

				}



				super.func_70071_h_();


	}


	/**
	 * Tick counter for the client title warning shown while the cylinder is extended.
	 */
	int disptime=0;


	public static final double rad_pi_2=(Math.toRadians(Math.PI/2));

	/**
	 * Converts a wheel angle s in degrees and a signed speed v into this tick's horizontal motion
	 * by moving along a circle and turning both vehicle and rider by the same yaw change. With s
	 * at 0 it moves straight along the facing. Otherwise the radius is R = 3.5/sin(s*half in
	 * radians), where half is about 0.59; s = 45 gives sin of about 0.447 and R of about 7.8. The
	 * yaw change in radians is v/R, and the motion is the offset between the old and new points on
	 * a circle around a centre derived from R and the yaw.
	 */
	public void hmove(double s,double v,double x,double z,double yaw,EntityPlayer ep){


		if(v!=0){

			double R=v;

			double rads=0.0;
			if(s==0){

				double radyaw=Math.toRadians(yaw);

				field_70159_w=-v*Math.sin(radyaw);
				field_70179_y=v*Math.cos(radyaw);

			}else{




			double W=7.0D;

			double half=(Math.toDegrees(Math.atan(0.5D)))/45;

			rads=Math.toRadians(s);
			double radyaw=Math.toRadians(yaw);
			double w;
			double xc;
			double zc;
			double nx;
			double nz;

			//turning radius from the steering angle
			R=3.5/(Math.sin(rads*half));
			w=v/R;



			// The sign of R already fed into w, so the turn direction is set; from here on R is
			// only a length.
			if(R<0.0D){
				R=R*-1;
			}
			if(s>0.0D){



				xc=x-R*Math.cos(rads*half+rad_pi_2+radyaw);
				zc=z-R*Math.sin(rads*half+rad_pi_2+radyaw);


				radyaw+=w;

				nx=xc+R*Math.cos(rads*half+rad_pi_2+radyaw);
				nz=zc+R*Math.sin(rads*half+rad_pi_2+radyaw);

				field_70159_w=nx-x;
				field_70179_y=nz-z;


			}else{

				xc=x+R*Math.cos(rads*half-rad_pi_2+radyaw);
				zc=z+R*Math.sin(rads*half-rad_pi_2+radyaw);


				radyaw+=w;
				nx=xc-R*Math.cos(rads*half-rad_pi_2+radyaw);
				nz=zc-R*Math.sin(rads*half-rad_pi_2+radyaw);

				field_70159_w=nx-x;
				field_70179_y=nz-z;


			}


			float ang=(float)Math.toDegrees(radyaw);

			// The rider turns by the same amount as the vehicle, keeping their view relative to
			// it.
			ep.field_70177_z+=(ang-yaw);
			this.field_70177_z=ang;
			}
		}else{
			field_70159_w=0;
			field_70179_y=0;
		}

	}


    public void func_184232_k(Entity passenger)
    {
        if (this.func_184196_w(passenger))
        {
			double ang=this.field_70177_z*Math.PI/180;
			// The rider sits 1 block sideways and 4.35 along the facing, rotated by yaw, 0.7 above
			// the usual mount height.
			double x=Math.cos(ang)-4.35*Math.sin(ang);
			double z=Math.sin(ang)+4.35*Math.cos(ang);


            passenger.func_70107_b(this.field_70165_t+x, this.field_70163_u +passenger.func_70033_W()+0.7D, this.field_70161_v+z);
        }
    }


	@Nullable
	public Entity func_184179_bs()
	{
	    // A player passenger is preferred, so a rider can control the vehicle even when the seat
	    // is listed first.
	    List<Entity> list = this.func_184188_bt();
	    if(list.isEmpty()){
	        return null;
	    }else{
	    	for(Entity e:list){
	    			if(e instanceof EntityPlayer){
	    				return e;

	    			}

	    	}
	    	return list.get(0);
	    }

	}



	protected boolean func_184228_n(Entity entityIn){

		return this.field_184245_j <= 0;//Riding cooldown
	}



	public void addPlayer(EntityPlayer player){
		this.player=player;
	}



	protected boolean func_184219_q(Entity passenger)
    {
		// Two passengers at most, for example the seat and one rider.
		return this.func_184188_bt().size() < 2;
    }



	@Override
	public AxisAlignedBB func_70114_g( Entity entity )
	{
		return entity.func_174813_aQ();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB func_184177_bl()
		{
	        return RENDER_AABB;
	    }
		public boolean shouldRenderInPass(int pass)
		{
		    // Drawn only in the first render pass.
		    return pass == 0;
		}

		@Override
		public boolean func_70067_L()
		{
		        return !this.field_70128_L;
		}




	   @Override
		protected void func_70088_a(){}




		@Override
		protected void func_70037_a(NBTTagCompound compound){

			LBaseAng=compound.func_74769_h("LBaseAng");
			LiftAng=compound.func_74769_h("LiftAng");
			SupportAng=compound.func_74769_h("SupportAng");

			TargetX=compound.func_74762_e("TargetX");
			TargetY=compound.func_74762_e("TargetY");
			TargetZ=compound.func_74762_e("TargetZ");

			// TargetDistXZ is not stored, so it is recomputed from the current position.
			double X=TargetX-this.field_70165_t;
			double Z=TargetZ-this.field_70161_v;
			this.TargetDistXZ=(int)Math.sqrt(X*X+Z*Z);


			this.f_Cylinder=compound.func_74767_n("f_Cylinder");
			this.CylinderLong=compound.func_74769_h("CylinderLong");

			this.f_LaunchPad=compound.func_74767_n("f_LaunchPad");
			this.f_Fired=compound.func_74767_n("f_Fired");
			this.f_Restraint=compound.func_74767_n("f_Restraint");
			this.haveMissile=compound.func_74767_n("haveMissile");
			this.f_FuelCharge=compound.func_74771_c("f_FuelCharge");
			this.Fuel=compound.func_74769_h("Fuel");

			// After loading on the server, the restored state is sent to every client.
			if(!this.field_70170_p.field_72995_K){
				PacketHandler.INSTANCE.sendToAll(new Message_MAZ543Full(func_145782_y(),compound));
			}

	    }


	   @Override
		protected void func_70014_b(NBTTagCompound compound){

		   compound.func_74780_a("LBaseAng", LBaseAng);
		   compound.func_74780_a("LiftAng", LiftAng);
		   compound.func_74780_a("SupportAng", SupportAng);

		   compound.func_74768_a("TargetX", TargetX);
		   compound.func_74768_a("TargetY", TargetY);
		   compound.func_74768_a("TargetZ", TargetZ);

			 compound.func_74757_a("f_Cylinder", f_Cylinder);
			 compound.func_74780_a("CylinderLong", CylinderLong);

			 compound.func_74757_a("f_LaunchPad", f_LaunchPad);
			 compound.func_74757_a("f_Fired", f_Fired);
			 compound.func_74757_a("f_Restraint", f_Restraint);
			 compound.func_74757_a("haveMissile", haveMissile);
			 compound.func_74774_a("f_FuelCharge", f_FuelCharge);
			 compound.func_74780_a("Fuel", Fuel);

	    }




}
