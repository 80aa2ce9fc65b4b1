/*
 * A missile entity flies from a launcher toward a stored target and explodes on arrival. The
 * eight-argument constructor sets a first target pitch (tang) from a quadratic in its tangent.
 * Each func_70071_h_ call then steps a four-phase state machine (byPhase_) that updates spd,
 * R_angPitch and the motion fields, moves the entity, forces the 3x3 chunks around it, and tests
 * for impact before calling normalExplode. func_70088_a obtains the chunk ticket, updateLoadChunk
 * keeps it current and func_70106_y releases it. func_70014_b and func_70037_a save and restore
 * the flight state under matching keys.
 */
package scud.SucdB;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

import org.apache.logging.log4j.Level;

import scud.ScudMod;

public class ScudB extends Entity  implements IChunkLoadHandler {

    protected static final DataParameter<Byte> FlagExplode = EntityDataManager.<Byte>func_187226_a(Entity.class, DataSerializers.field_187191_a);
    private double dtargetX_;
    private double dtargetY_;
    private double dtargetZ_;//目标坐标
    /**
     * Phases only move forward: 0 to 1 at flightTime 159, 1 to 2 once R_angPitch is within 0.2 of
     * tang, and 1 or 2 to 3 at flightTime 1300; phase 3 is left only by exploding.
     */
    private byte byPhase_ = 0;//0:初始阶段 1:攀升阶段 2:巡航阶段 3:末端
    /**
     * Subtracted from field_70181_x on every call after the phase step, and also used as g in the
     * phase-2 trajectory quadratic.
     */
    private final double gravity = 0.02450;
    /**
     * At flightTime 1300 the formula gives 5862 - 3759.6 = 2102.4, which is close to the fixed
     * 2103 that phase 3 uses.
     */
    private double weight;//重量 5862 - 2.892*flightTime
    /**
     * Set once by the eight-argument constructor and never recomputed; it selects the aim-distance
     * offset band in phase 2.
     */
    private double dtXZLong_;//起始XZ方向直线距离
    /**
     * Recomputed after every move from the entity's new position to the target.
     */
    private double dXZLong_;//当前XZ方向直线距离
    private double spd;//速度
    /**
     * Target pitch in radians; the constructor sets it and phase 2 recomputes it on each call.
     */
    private double tang; //方向与地面夹角
    private double R_angYaw;//当前方向角度
    /**
     * Overwritten after every move from the actual velocity, so the phase code always starts from
     * the real flight direction.
     */
    private double R_angPitch;// 飞行弹道角度
    public boolean isExploding = false;
    public int flightTime = 0;
    public float damage = 0;
    public float max_damage = 10;
    /**
     * Obtained once in chunkLoaderInit and released in func_70106_y.
     */
    private ForgeChunkManager.Ticket chunkTicket;
    /**
     * Set by setNormalExplode and by func_70114_g; the next func_70071_h_ call explodes before
     * doing anything else.
     */
    private boolean setNormalExplode;
    /**
     * Fallback pitch for when the quadratic has no real root or both roots are NaN.
     */
    private static double rad43 = 0.7504915783575618;//默认弹道角（弧度）
    private Random rand = new Random();

    /**
     * Leaves target, distances, tang and angles at zero unless func_70037_a sets them.
     */
    public ScudB(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.0F, 1.0F);
        func_184227_b(3.0);
        this.field_70178_ae = true;
        this.field_70158_ak = true;
        this.field_70125_A = 90.0F;
        this.field_70145_X = true;
        this.weight = 5862;
    }

    /**
     * launcherAngle arrives in degrees and is kept in field_70177_z before it is converted to
     * radians. The spawn point is then shifted 5.6953 along it. tang comes from the smaller real
     * root t of t^2 + b t + c = 0. For a horizontal distance of 10000, b = -11.4796 and c =
     * 1.3111, so d = 126.54 and the roots are 0.1153 and 11.364. atan gives 0.1149 and 1.483, and
     * tang = 0.1149.
     */
    public ScudB(World world, double currentX, double currentY, double currentZ, double launcherAngle, double targetX, double targetY, double targetZ) {
        super(world);
        this.func_70105_a(1.0F, 1.0F);
        this.field_70125_A = 90.0F;
        this.field_70177_z = (float) launcherAngle;
        launcherAngle = launcherAngle / 180 * Math.PI;
        currentX += 5.6953 * Math.sin(launcherAngle);//重置点为弹体中心
        currentZ -= 5.6953 * Math.cos(launcherAngle);//重置点为弹体中心
        this.func_70107_b(currentX, currentY, currentZ);
        this.dtargetX_ = targetX;
        this.dtargetY_ = targetY;
        this.dtargetZ_ = targetZ;
        double x = targetX - currentX;
        double z = targetZ - currentZ;
        this.dtXZLong_ = Math.sqrt(x * x + z * z);
        // b reduces to -1125000 / (9.8 * dtXZLong_); with a distance of 0 it is 0/0 = NaN, so d is
        // NaN, d >= 0 fails and rad43 is used.
        double b = -1 * 1125000 * dtXZLong_ / (9.8 * dtXZLong_ * dtXZLong_);//tga系数
        double c = 1 + 3.04869184E8 / (9.8 * dtXZLong_ * dtXZLong_);//常数项
        double d = b * b - 4 * c;
        if (d >= 0) {
            double a0 = Math.atan((-b - Math.sqrt(d)) / 2);
            double a1 = Math.atan((-b + Math.sqrt(d)) / 2);
            // x != x holds only for NaN. A root that is a number is preferred over a NaN one, and
            // when both are numbers the flatter one is taken; d is reused to hold the chosen
            // angle.
            if (a0 != a0 || a1 != a1) {
                if (a0 == a0) {
                    d = a0;
                } else {
                    if (a1 == a1) {
                        d = a1;
                    } else {
                        d = ScudB.rad43;
                    }
                }
            } else {
                d = Math.min(a0, a1);
            }
            this.tang = d;
        } else {
            this.tang = ScudB.rad43;
        }
        this.field_70145_X = true;
        this.weight = 5862;
        ScudMod.logger.info("ScudB Missile Launch!" + "(ser) From:[" + this.field_70165_t + "," + this.field_70163_u + "," + this.field_70161_v + "]" + " To:[" + this.dtargetX_ + "," + this.dtargetY_ + "," + this.dtargetZ_ + "]");
    }

    /**
     * Requests an ENTITY ticket and hands it to chunkLoaderInit, which ignores it if it is null.
     */
    public void func_70088_a() {
        chunkLoaderInit(ForgeChunkManager.requestTicket(ScudMod.instance, this.field_70170_p, ForgeChunkManager.Type.ENTITY));
    }

    /**
     * Acts only when field_72995_K is false and a ticket is given. The first ticket is kept and
     * bound to this entity; later calls only force the chunk at field_70176_ah, field_70164_aj
     * with the kept ticket.
     */
    @Override
    public void chunkLoaderInit(ForgeChunkManager.Ticket ticket) {
        if (!this.field_70170_p.field_72995_K && ticket != null) {
            if (this.chunkTicket == null) {
                this.chunkTicket = ticket;
                this.chunkTicket.bindEntity(this);
                this.chunkTicket.getModData();
            }
            ForgeChunkManager.forceChunk(this.chunkTicket, new ChunkPos(this.field_70176_ah, this.field_70164_aj));
        }
    }

    /**
     * Reused on every updateLoadChunk call and cleared first, so it never holds more than nine
     * positions.
     */
    final List<ChunkPos> loadedChunks = new ArrayList<ChunkPos>();

    public void updateLoadChunk(int newChunkX, int newChunkZ) {
        if (!this.field_70170_p.field_72995_K && this.chunkTicket != null) {
            // Every chunk the ticket forces (the previous 3x3 block, and the one forced when the
            // ticket came) is released before the new block is forced, so only the nine chunks
            // around the current position stay forced. This runs every tick while a ticket exists
            // and field_72995_K is false.
            for (ChunkPos chunk : this.chunkTicket.getChunkList()) {
                ForgeChunkManager.unforceChunk(this.chunkTicket, chunk);
            }
            this.loadedChunks.clear();
            loadedChunks.add(new ChunkPos(newChunkX + 1, newChunkZ + 1));
            loadedChunks.add(new ChunkPos(newChunkX + 1, newChunkZ + 0));
            loadedChunks.add(new ChunkPos(newChunkX + 1, newChunkZ - 1));
            loadedChunks.add(new ChunkPos(newChunkX + 0, newChunkZ + 1));
            loadedChunks.add(new ChunkPos(newChunkX + 0, newChunkZ + 0));
            loadedChunks.add(new ChunkPos(newChunkX + 0, newChunkZ - 1));
            loadedChunks.add(new ChunkPos(newChunkX - 1, newChunkZ - 1));
            loadedChunks.add(new ChunkPos(newChunkX - 1, newChunkZ + 1));
            loadedChunks.add(new ChunkPos(newChunkX - 1, newChunkZ + 0));
            for (ChunkPos chunk : this.loadedChunks) {
                ForgeChunkManager.forceChunk(this.chunkTicket, chunk);
            }
        }
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }

    /**
     * Order per call: a pending explosion, density r, weight, the phase step, gravity, re-deriving
     * spd and R_angPitch, jitter, the move, chunk forcing, the distance, the impact test, smoke,
     * the super call, a periodic log, then flightTime++. A call that explodes returns early, so
     * flightTime is not advanced on that call.
     */
    @Override
    public void func_70071_h_() {
        if (setNormalExplode) {
            normalExplode();
            return;
        }
        double r;//大气密度
        // At field_70163_u = 0, r = 1.225 and phase 0 or 1 thrust adds (365.75 - 43.49) / 5862 =
        // 0.0550 to spd per call; above 84852, r = 0 removes both drag and the density cut to
        // thrust.
        if (this.field_70163_u < 11019) {
            r = 1.225 * Math.exp(-0.00011020 * this.field_70163_u);
        } else if (this.field_70163_u < 20063) {
            r = 2.051 * Math.exp(-0.00015690 * this.field_70163_u);
        } else if ((this.field_70163_u < 32162)) {
            r = 2.041 * Math.exp(-0.00015670 * this.field_70163_u);
        } else if (this.field_70163_u < 47350) {
            r = 1.475 * Math.exp(-0.00014660 * this.field_70163_u);
        } else if (this.field_70163_u < 51412) {
            r = 0.513 * Math.exp(-0.00012430 * this.field_70163_u);
        } else if (this.field_70163_u < 71802) {
            r = 0.601 * Math.exp(-0.00012740 * this.field_70163_u);
        } else if (this.field_70163_u < 84852) {
            r = 4.880 * Math.exp(-0.00015650 * this.field_70163_u);
        } else {
            r = 0;
        }
        this.weight = 5862 - 2.892 * this.flightTime;
        switch (this.byPhase_) {
            // Motion is purely vertical here. At flightTime 159 the heading toward the target is
            // fixed once with atan2(z, x), and the later phases reuse it through cos for X and sin
            // for Z.
            case 0://初始阶段，推力较小
                spd += (365.75 - 35.5 * r) / weight;
                spd -= 0.045616 * r * spd * spd / weight;//保证追击向量的连贯性
                this.field_70159_w = 0;
                this.field_70179_y = 0;
                this.field_70181_x = this.spd;
                if (flightTime >= 159) {
                    this.byPhase_ = 1;

                    double x = dtargetX_ - this.field_70165_t;
                    double z = dtargetZ_ - this.field_70161_v;
                    R_angYaw = Math.atan2(z, x);
                    this.field_70177_z = (float) (R_angYaw / Math.PI * 180);
                }
                break;
            case 1://攀升阶段
                spd += (365.75 - 35.5 * r) / weight;
                spd -= 0.045616 * r * spd * spd / weight;//保证追击向量的连贯性
                if ((this.tang + 0.2) < this.R_angPitch) {
                    this.R_angPitch -= 0.00436;//俯仰尽量缓慢
                } else {
                    this.byPhase_ = 2;
                }
                this.field_70181_x = this.spd * Math.sin(this.R_angPitch);
                double d1 = this.spd * Math.cos(this.R_angPitch);//与地面平行的分量
                this.field_70159_w = d1 * Math.cos(this.R_angYaw);
                this.field_70179_y = d1 * Math.sin(this.R_angYaw);
                if (flightTime >= 1300) {
                    this.byPhase_ = 3;
                }
                break;
            case 2://巡航阶段
            {
                // a0 is the net acceleration, thrust minus drag, for this call; it is reused below
                // for the first root.
                double a0 = (365.75 - 35.5 * r - 0.045616 * r * spd * spd) / weight;
                spd += a0;
                int fuelTicks = 1300 - this.flightTime;
                // With a negative field_70181_x the sqrt argument is negative, so stv and delta
                // become NaN. The comparison then fails and the current speed and height are used.
                double stv = Math.sqrt(2 * gravity * (this.field_70181_x * fuelTicks));
                double stx = Math.sqrt(2 * gravity * (this.field_70163_u + this.field_70181_x * fuelTicks));
                double delta = (stv + stx) / gravity;
                double spdgain;
                double spdupt;
                // When the estimate exceeds 80% of the remaining burn and at least 5 burn calls
                // remain, the aim uses speed and height projected halfway through the remaining
                // fuelTicks.
                if (delta > fuelTicks * 0.8 && this.flightTime <= 1300 - 5) {
                    spdgain = spd + a0 * fuelTicks * 0.5;
                    spdupt = this.field_70163_u + this.field_70181_x * fuelTicks * 0.5;
                } else {
                    spdgain = spd;
                    spdupt = this.field_70163_u;
                }
                // The aim distance is the current distance plus an offset picked by the launch
                // distance. For dtXZLong_ = 100000 the offset is 14118, and below 40000 no offset
                // is added.
                double longselect = dXZLong_;
                if (dtXZLong_ >= 250000) {
                    longselect += -0.17772 * (dtXZLong_ - 250000) + 11519;
                } else if (dtXZLong_ >= 225000) {
                    longselect += -0.13492 * (dtXZLong_ - 225000) + 15192;
                } else if (dtXZLong_ >= 200000) {
                    longselect += -0.14816 * (dtXZLong_ - 200000) + 19196;
                } else if (dtXZLong_ >= 175000) {
                    longselect += 0.03080 * (dtXZLong_ - 175000) + 20126;
                } else if (dtXZLong_ >= 150000) {
                    longselect += 0.00488 * (dtXZLong_ - 150000) + 21204;
                } else if (dtXZLong_ >= 125000) {
                    longselect += 0.18672 * (dtXZLong_ - 125000) + 17336;
                } else if (dtXZLong_ >= 100000) {
                    longselect += 0.23272 * (dtXZLong_ - 100000) + 14118;
                } else if (dtXZLong_ >= 80000) {
                    longselect += 0.27875 * (dtXZLong_ - 80000) + 6243;
                } else if (dtXZLong_ >= 60000) {
                    longselect += 0.20710 * (dtXZLong_ - 60000) + 901;
                } else if (dtXZLong_ >= 50000) {
                    longselect += 0.0718 * (dtXZLong_ - 50000) + 83;
                } else if (dtXZLong_ >= 40000) {
                    longselect += 0.0081 * (dtXZLong_ - 40000) + 2;
                }
                // These come from the projectile relation y = x tan(a) - g x^2 (1 + tan^2(a)) / (2
                // v^2), rearranged into t^2 + b t + c = 0. For spdgain 30, longselect 20000 and a
                // drop of 1000, b = -3.6735 and c = 0.8163. The smaller root t = 0.2376 gives tang
                // = 0.2333.
                double b = -1 * (2 * spdgain * spdgain * longselect) / (gravity * longselect * longselect);//tga系数
                double c = 1 + (2 * spdgain * spdgain * (-spdupt + dtargetY_)) / (gravity * longselect * longselect);//常数项
                double d = b * b - 4 * c;
                if (d >= 0) {
                    a0 = Math.atan((-b - Math.sqrt(d)) / 2);
                    double a1 = Math.atan((-b + Math.sqrt(d)) / 2);
                    if (a0 != a0 || a1 != a1) {
                        if (a0 == a0) {
                            d = a0;
                        } else {
                            if (a1 == a1) {
                                d = a1;
                            } else {
                                d = ScudB.rad43;
                            }
                        }
                    } else {
                        d = Math.min(a0, a1);
                    }
                    this.tang = d;
                } else {
                    this.tang = ScudB.rad43;
                }
                // The pitch moves 0.00436 per call toward tang. It only goes down when it is more
                // than 0.04 above and only goes up when it is more than 0.00436 below; otherwise
                // it snaps to tang.
                if (this.tang + 0.04 < this.R_angPitch) {
                    this.R_angPitch -= 0.00436;//俯仰尽量缓慢
                } else if (this.tang - 0.00436 > this.R_angPitch) {
                    this.R_angPitch += 0.00436;//俯仰尽量缓慢
                } else {
                    R_angPitch = (float) tang;
                }
                this.field_70125_A = (float) (this.R_angPitch / Math.PI * 180);
                this.field_70181_x = this.spd * Math.sin(this.R_angPitch);
                double d2 = this.spd * Math.cos(this.R_angPitch);//与地面平行的分量
                this.field_70159_w = d2 * Math.cos(this.R_angYaw);
                this.field_70179_y = d2 * Math.sin(this.R_angYaw);
                if (flightTime >= 1300) {
                    this.byPhase_ = 3;
                }
                break;
            }
            // No thrust here: drag acts on a fixed weight of 2103 and gravity bends the path.
            case 3://末端
                this.weight = 2103;
                spd -= 0.045616 * r * spd * spd / weight;
                this.field_70181_x = this.spd * Math.sin(this.R_angPitch);
                double d = this.spd * Math.cos(this.R_angPitch);//与地面平行的分量
                this.field_70159_w = d * Math.cos(this.R_angYaw);
                this.field_70179_y = d * Math.sin(this.R_angYaw);
                break;
        }
        this.field_70181_x -= gravity;
        // spd and R_angPitch are rebuilt from the motion after gravity, so gravity's bending
        // carries into the next call. The jitter below is added afterward and is left out of spd.
        this.spd = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
        this.R_angPitch = Math.asin(this.field_70181_x / this.spd);
        this.field_70125_A = (float) (this.R_angPitch / Math.PI * 180);
        // Each axis gets a random offset in -0.0005 to 0.0005 before the motion is passed to
        // func_70091_d.
        field_70159_w += (rand.nextDouble() - 0.5) / 1000;
        field_70181_x += (rand.nextDouble() - 0.5) / 1000;
        field_70179_y += (rand.nextDouble() - 0.5) / 1000;
        this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        // The cast truncates before dividing, so field_70165_t = -5.3 gives -5 / 16 = 0; the 3x3
        // ring still covers chunk -1.
        this.updateLoadChunk((int) this.field_70165_t / 16, (int) this.field_70161_v / 16);
        final double x = dtargetX_ - this.field_70165_t;
        final double z = dtargetZ_ - this.field_70161_v;
        this.dXZLong_ = Math.sqrt(x * x + z * z);
        double groundHeight = this.field_70170_p.func_189649_b((int) this.field_70165_t, (int) this.field_70161_v);
        // Impact occurs when, within 500 horizontal of the target, the next step would reach
        // dtargetY_ or lower. It also occurs when the func_189649_b height of this column is at or
        // above the next step, but only after 50 horizontal has been flown.
        if ((this.dXZLong_ < 500 && this.dtargetY_ >= this.field_70163_u + this.field_70181_x) || (groundHeight >= this.field_70163_u + this.field_70181_x && this.dtXZLong_ - this.dXZLong_ >= 50)) {
            // The entity is placed at the ray-trace hit between here and the next step, or a full
            // step ahead when nothing is hit, before exploding.
            RayTraceResult mop = this.field_70170_p.func_72933_a(new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), new Vec3d(this.field_70165_t + field_70159_w, this.field_70163_u + field_70181_x, this.field_70161_v + field_70179_y));
            if (mop != null) {
                this.func_70107_b(mop.field_72307_f.field_72450_a, mop.field_72307_f.field_72448_b, mop.field_72307_f.field_72449_c);
            } else {
                this.func_70107_b(this.field_70165_t + field_70159_w, this.field_70163_u + field_70181_x, this.field_70161_v + field_70179_y);
            }
            this.normalExplode();
            return;
        }
        if (this.field_70170_p.field_72995_K) {
            spawnMissileSmoke();
        }
        // Checked again so that a flag set after the first check skips the super call and the
        // counter.
        if (setNormalExplode) return;
        super.func_70071_h_();
        // Logs at flightTime 0, 300, 600 and so on, only when field_72995_K is false.
        if ((flightTime % 300 == 0) && (!this.field_70170_p.field_72995_K)) {
            ScudMod.logger.info("ScudB Missile flying(ser) " + this.func_145782_y() + " Age:" + flightTime + " pos:[" + (float) this.field_70165_t + " ," + (float) this.field_70163_u + " ," + (float) this.field_70161_v + "]" + " spd:" + (float) spd + " ang:" + (int) this.field_70125_A);
        }
        this.flightTime++;
    }

    /**
     * Flame and spark particles are emitted backward along the heading given by field_70125_A and
     * field_70177_z, at speed spd + 0.2, with a translate(motion3D) on pos between particles.
     * flightTime & 5 takes only 0, 1, 4 or 5, giving lateral offsets of -0.075, -0.045, 0.045 or
     * 0.075.
     */
    private void spawnMissileSmoke() {
        Pos3D pos = new Pos3D(this);
        final double Motion_decp = -this.spd - 0.2f;
        Pos3D motion3D = new Pos3D();
        motion3D.yPos = Math.sin(Math.toRadians(this.field_70125_A)) * Motion_decp;//对y方向动量投影后最终结果
        final double tempx = Math.cos(Math.toRadians(this.field_70125_A)) * Motion_decp; //对x-z方向动量投影后cos结果
        motion3D.xPos = Math.cos(Math.toRadians(this.field_70177_z)) * tempx;
        motion3D.zPos = Math.sin(Math.toRadians(this.field_70177_z)) * tempx;
        pos.translate(motion3D);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, pos.xPos, pos.yPos, pos.zPos, motion3D.xPos, motion3D.yPos, motion3D.zPos, new int[0]);
        pos.translate(motion3D);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, pos.xPos, pos.yPos, pos.zPos, motion3D.xPos + (flightTime & 5) * 0.03 - 0.075, motion3D.yPos, motion3D.zPos + ((flightTime + 2) & 5) * 0.03 - 0.075, new int[0]);
        pos.translate(motion3D);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, pos.xPos, pos.yPos, pos.zPos, motion3D.xPos + ((flightTime + 3) & 5) * 0.03 - 0.075, motion3D.yPos, motion3D.zPos + ((flightTime + 4) & 5) * 0.03 - 0.075, new int[0]);
        pos.translate(motion3D);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, pos.xPos, pos.yPos, pos.zPos, motion3D.xPos + ((flightTime + 1) & 5) * 0.03 - 0.075, motion3D.yPos, motion3D.zPos + (flightTime & 5) * 0.03 - 0.075, new int[0]);
        // The sparks restart from the entity position, 0.1 higher.
        pos = new Pos3D(this);
        pos.yPos += 0.1;
        this.field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, pos.xPos, pos.yPos, pos.zPos, motion3D.xPos, motion3D.yPos + 0.1, motion3D.zPos, new int[0]);
        pos.translate(motion3D);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, pos.xPos, pos.yPos, pos.zPos, motion3D.xPos + (flightTime & 5) * 0.03 - 0.075, motion3D.yPos, motion3D.zPos + ((flightTime + 2) & 5) * 0.03 - 0.075, new int[0]);
        pos.translate(motion3D);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, pos.xPos, pos.yPos, pos.zPos, motion3D.xPos + ((flightTime + 3) & 5) * 0.03 - 0.075, motion3D.yPos, motion3D.zPos + ((flightTime + 4) & 5) * 0.03 - 0.075, new int[0]);
        pos.translate(motion3D);
        this.field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, pos.xPos, pos.yPos, pos.zPos, motion3D.xPos + ((flightTime + 1) & 5) * 0.03 - 0.075, motion3D.yPos, motion3D.zPos + (flightTime & 5) * 0.03 - 0.075, new int[0]);
    }

    /**
     * Any call flags the explosion for the next func_70071_h_ and returns null.
     */
    public AxisAlignedBB func_70114_g(Entity entity) {
        this.setNormalExplode();
        return null;
    }

    public void setNormalExplode() {
        this.setNormalExplode = true;
    }

    /**
     * The ticket is released before super.func_70106_y so the forced chunks are let go. The log
     * line is written only when field_72995_K is false.
     */
    @Override
    public void func_70106_y() {
        if (this.chunkTicket != null) {
            ForgeChunkManager.releaseTicket(this.chunkTicket);
        }
        super.func_70106_y();
        StringBuilder d = new StringBuilder();
        d.append("ScudB Missile dead! ");
        if (!this.field_70170_p.field_72995_K) {
            d.append(this.func_145782_y());
            d.append(" Age:");
            d.append(flightTime);
            d.append(" Pos:[");
            d.append((float) this.field_70165_t);
            d.append(",");
            d.append((float) this.field_70163_u);
            d.append(",");
            d.append((float) this.field_70161_v);
            d.append("]");
            d.append(" spd:");
            d.append((float) this.spd);
            ScudMod.logger.info(d.toString());
        }
    }

    public void normalExplode() {
        // isExploding makes the explosion happen once. The strength-100 blast only happens when
        // field_72995_K is false, but removal happens either way.
        if (!this.isExploding) {
            this.isExploding = true;
            if (!this.field_70170_p.field_72995_K) {
                this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100, true);//100能量
            }
            this.func_70106_y();
        }
    }

    protected void func_70037_a(NBTTagCompound nbttagcompound) {
        dtargetX_ = nbttagcompound.func_74769_h("dtargetX_");
        dtargetY_ = nbttagcompound.func_74769_h("dtargetY_");
        dtargetZ_ = nbttagcompound.func_74769_h("dtargetZ_");
        byPhase_ = nbttagcompound.func_74771_c("byPhase_");
        dtXZLong_ = nbttagcompound.func_74769_h("dtXZLong_");
        dXZLong_ = nbttagcompound.func_74769_h("dXZLong_");
        spd = nbttagcompound.func_74769_h("spd");
        tang = nbttagcompound.func_74769_h("tang");
        this.damage = nbttagcompound.func_74760_g("damage");
        this.flightTime = nbttagcompound.func_74762_e("flightTime");
        // weight is not stored; it is rebuilt from flightTime, so flightTime must be read first.
        // Keys must match those written in func_70014_b. isExploding, setNormalExplode and the
        // ticket are not saved.
        this.weight = 5862 - 2.892 * this.flightTime;
        R_angYaw = nbttagcompound.func_74769_h("R_angYaw");
        R_angPitch = nbttagcompound.func_74769_h("R_angPitch");
    }

    /**
     * Keys and value types (byte phase, float damage, int flightTime, doubles for the rest) must
     * match what func_70037_a reads.
     */
    protected void func_70014_b(NBTTagCompound nbttagcompound) {
        nbttagcompound.func_74780_a("dtargetX_", dtargetX_);
        nbttagcompound.func_74780_a("dtargetY_", dtargetY_);
        nbttagcompound.func_74780_a("dtargetZ_", dtargetZ_);
        nbttagcompound.func_74774_a("byPhase_", byPhase_);
        nbttagcompound.func_74780_a("dtXZLong_", dtXZLong_);
        nbttagcompound.func_74780_a("dXZLong_", dXZLong_);
        nbttagcompound.func_74780_a("spd", spd);
        nbttagcompound.func_74780_a("tang", tang);
        nbttagcompound.func_74776_a("damage", damage);
        nbttagcompound.func_74768_a("flightTime", this.flightTime);
        nbttagcompound.func_74780_a("R_angYaw", R_angYaw);
        nbttagcompound.func_74780_a("R_angPitch", R_angPitch);
    }

    public float getShadowSize() {
        return 1.0F;
    }

    public int getTicksInAir() {
        return this.flightTime;
    }

    /**
     * The message and log show the total before this hit is added. With hits of 4, 4 and 3 the
     * totals become 4, 8 and 11, and the third hit reaches max_damage. It removes the entity
     * through func_70106_y without normalExplode, so no blast occurs. The method returns true for
     * every hit.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if(this.field_70170_p.field_72995_K) Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146227_a(new TextComponentString("Scud had Damage:" + amount + " Total:" + this.damage));
        ScudMod.logger.log(Level.INFO, "Scud had Damage:" + amount + " Total:" + this.damage);
        this.damage += amount;
        if (this.damage >= this.max_damage) {
            this.func_70106_y();
        }
        return true;
    }
}
