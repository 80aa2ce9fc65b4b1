/*
 * Provides a small invisible helper entity for the MAZ543 launcher: the server spawns it beside
 * the vehicle and it rides that vehicle. Right-clicking it makes the player ride the vehicle
 * itself, turns the player invisible and registers them with the vehicle. After loading, the seat
 * finds its vehicle again through the entity it rides.
 */
package scud.MAZ543_9P117;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntitySeat extends Entity{

	/**
	 * Null after loading, because nothing is saved to NBT; the tick method restores it from the
	 * ridden entity.
	 */
	Entity_MAZ543 maz543;
	UUID maz543uuid;


	public EntitySeat(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.8F, 0.8F);
		this.func_82142_c(true);
		this.func_184227_b(0);
	}

	public EntitySeat(World worldIn,Entity_MAZ543 maz543) {
		super(worldIn);
		this.maz543=maz543;
		this.maz543uuid=this.maz543.func_110124_au();

		// The offset is rotated by the vehicle's yaw; at yaw 0 the seat sits at x+1.0, z+4.7, one
		// block above the vehicle's base.
		double ang=maz543.field_70177_z*Math.PI/180;
		double x=1.0*Math.cos(ang)-4.7*Math.sin(ang);
		double z=1.0*Math.sin(ang)+4.7*Math.cos(ang);
		this.func_70107_b(maz543.field_70165_t+x, maz543.field_70163_u+1.0, maz543.field_70161_v+z);


		this.func_70105_a(0.8F, 0.8F);
		this.func_82142_c(true);
		this.func_184227_b(0);
	}



	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if( !this.field_70170_p.field_72995_K){
			if(!this.field_70128_L){
				this.func_70106_y();
			}
		}
		return true;
	}


	@Override
	public boolean func_184230_a(EntityPlayer player, @Nullable ItemStack stack, EnumHand hand){

		if( !this.field_70170_p.field_72995_K){
			if(!this.field_70128_L){


				// The player becomes invisible and is recorded only if mounting the vehicle
				// succeeds.
				if(this.maz543!=null&&player.func_184220_m(this.maz543)){
					player.func_82142_c(true);
					this.maz543.addPlayer(player);
				}
			}
		}
		return true;
	}



	@Override
	public void func_70071_h_()
	{
		if(!this.field_70170_p.field_72995_K){
			// A seat with no vehicle reference either adopts the launcher it rides, which then
			// rebinds it, or removes itself.
			if(this.maz543==null){
				if(this.func_184187_bx() instanceof Entity_MAZ543){
					this.maz543=(Entity_MAZ543)this.func_184187_bx();
					this.maz543.set_Seat(this);
				}else{
					this.func_70106_y();
				}
			}
		}
	}


    public void updateRiderPosition()
    {
        if (this.func_184188_bt()!=null)
        {
        	for(Entity entity:this.func_184188_bt()){
        		entity.func_70107_b(this.field_70165_t, this.field_70163_u + entity.func_70033_W(), this.field_70161_v);

        	}
        }
    }


    protected void func_70037_a(NBTTagCompound compound)
    {

    }

    protected void func_70014_b(NBTTagCompound compound)
    {

    }

    public double func_70042_X()
    {
        return -0.15D;
    }

    @Override
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    public boolean shouldRenderInPass(int pass)
    {
        return false;
    }

    @Override
    public AxisAlignedBB func_70114_g( Entity entity )
    {
        return entity.func_174813_aQ();
    }

    @Nullable
    public Entity func_184179_bs()
    {
        List<Entity> list = this.func_184188_bt();
        return list.isEmpty() ? null : list.get(0);
    }

    protected void func_70088_a()
    {
    }
}
