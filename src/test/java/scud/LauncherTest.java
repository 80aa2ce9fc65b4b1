/*
 * Exercises one launcher placed before each test, checking both the server entity and its client
 * copy. The tests drive them with Example's helpers: ticks, right clicks and clicks on panel
 * buttons found by label. Many assertions pin exact tick counts and per-tick values, so a change
 * to any rate in the vehicle's tick breaks them.
 */
package scud;

import static org.junit.Assert.*;
import static scud.example.Example.button;
import static scud.example.Example.click;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Before;
import org.junit.Test;

import scud.MAZ543_9P117.EntitySeat;
import scud.MAZ543_9P117.Entity_MAZ543;
import scud.SucdB.ScudB;
import scud.example.Example;
import scud.gui.Gui_MAZ543;
import scud.message.Message_MAZ543;
import scud.message.Message_MAZ543Full;
import scud.message.PacketHandler;

public class LauncherTest {
	Example game;
	Entity_MAZ543 maz;
	Entity_MAZ543 copy;

	@Before
	public void place() throws Exception {
		game = Games.start();
		// Set before placing, because the placed vehicle copies the player's yaw.
		game.serverPlayer.field_70177_z = 90;
		maz = game.place();
		// The client copy carries the same entity id as the server's vehicle.
		copy = (Entity_MAZ543) game.client.func_73045_a(maz.func_145782_y());
	}

	GuiScreen panel() {
		// With an empty hand, a right click opens the panel instead of loading a missile.
		game.hold(null);
		game.rightClick(maz);
		return Minecraft.func_71410_x().field_71462_r;
	}

	EntitySeat seat() {
		for (Entity e : maz.func_184188_bt())
			if (e instanceof EntitySeat)
				return (EntitySeat) e;
		return null;
	}

	@Test
	public void placedVehicleFacesThePlayerWithDefaultTargetAndGetsItsSeat() {
		// The single MAZ543 item is used up, leaving a stack size of 0.
		assertEquals(0, game.serverPlayer.func_184614_ca().field_77994_a);
		assertEquals(90, maz.field_70177_z, 0);
		assertEquals(40000, maz.getTargetX());
		assertNotNull(copy);
		// The seat appears only on the first tick after placement.
		assertNull(seat());
		game.tick(1);
		assertNotNull(seat());
		game.tick(20);
		assertEquals(64, maz.field_70163_u, 1e-9);
	}

	@Test
	public void scudItemLoadsOneMissileOnlyWithTheBaseDownElseThePanelOpens() {
		game.tick(1);
		game.hold(ScudMod.item_Scud);
		game.rightClick(maz);
		// The first use loads a missile on both copies, uses up the item and opens no screen.
		assertTrue(maz.get_HaveMissile() && copy.get_HaveMissile());
		assertEquals(0, game.serverPlayer.func_184614_ca().field_77994_a);
		assertNull(Minecraft.func_71410_x().field_71462_r);
		// With a missile already loaded, the item is kept and the panel opens instead.
		game.hold(ScudMod.item_Scud);
		game.rightClick(maz);
		assertEquals(1, game.serverPlayer.func_184614_ca().field_77994_a);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof Gui_MAZ543);

		// With the launch pad raised, the Scud item loads nothing, even though no missile is
		// aboard.
		maz.set_HaveMissile(false);
		maz.setLaunchPadMode(true);
		game.tick(1);
		maz.func_184230_a(game.serverPlayer, game.serverPlayer.func_184614_ca(), EnumHand.MAIN_HAND);
		assertFalse(maz.get_HaveMissile());
	}

	@Test
	public void panelButtonsReachTheServerAndTheClientCopy() throws InterruptedException {
		game.tick(1);
		GuiScreen panel = panel();
		click(panel, "Expand cylinder");
		click(panel, "Open support");
		click(panel, "Raise launch pad");
		click(panel, "Charge");
		// All four clicks have already been applied on both copies when checked, before any tick.
		for (Entity_MAZ543 m : new Entity_MAZ543[] { maz, copy })
			assertTrue(m.getCylinderMode() && m.is_Restraint() && m.getLaunchPadMode() && m.getFuelCharge() == 1);
		assertEquals("Store cylinder", button(panel, "Store cylinder").field_146126_j);
		// button() throws when no button has the label, so these lookups check the relabelling.
		button(panel, "Close support");
		button(panel, "Lower launch pad");
		game.tick(10);
		// Fuel rises 1 per tick while charging: 10 ticks give 10.
		assertEquals(10, copy.getFuel(), 0);
		click(panel, "Hold");
		game.tick(5);
		assertEquals(10, maz.getFuel(), 0);
		click(panel, "Drain");
		game.tick(4);
		assertEquals(6, copy.getFuel(), 0);
		click(panel, "Store cylinder");
		assertFalse(maz.getCylinderMode() || copy.getCylinderMode());
		// Only a player within reach works the launcher, and a message handled on the network
		// thread changes it on the game's thread, at the next tick.
		game.serverPlayer.func_70107_b(0.5, 64, 9);
		// At z 9 the player is out of reach, so the close is ignored and restraint stays true.
		click(panel, "Close support");
		assertTrue(maz.is_Restraint() && copy.is_Restraint());
		Thread network = new Thread(() -> PacketHandler.INSTANCE.sendToServer(new Message_MAZ543(maz.func_145782_y(), 7, false)));
		game.serverPlayer.func_70107_b(0.5, 64, -2.5);
		network.start();
		network.join();
		// Still unchanged after the join; the change lands on both copies at the next tick.
		assertTrue(maz.is_Restraint());
		game.tick(1);
		assertFalse(maz.is_Restraint() || copy.is_Restraint());
		// Escape closes the panel because no field took the key.
		panel.hostKeyTyped((char) 27, 1);
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	public void targetFromThePanelIsCheckedForRangeAndWholeNumbers() {
		game.tick(1);
		GuiScreen panel = panel();
		// The target lies 50000 blocks from the vehicle, which is in range. Further down, 300002
		// is too far and 9999 too close.
		Example.setTarget(panel, "30000", "70", "40000");
		assertEquals(40000, maz.getTargetZ());
		assertEquals(70, copy.getTargetY());
		assertFalse(maz.isTooFar() || maz.isTooClose());
		Example.setTarget(panel, "300002", "70", "0");
		assertTrue(copy.isTooFar());
		Example.setTarget(panel, "9999", "70", "0");
		assertTrue(copy.isTooClose());
		panel.func_73863_a(0, 0, 0);
		// Drawing records its texts, so the range note can be checked.
		assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.contains("Target: 9999, 70, 0 (too close)"));
		// Both inputs are rejected, so X stays 9999.
		Example.setTarget(panel, "5e4", "70", "0");
		Example.setTarget(panel, "", "70", "0");
		assertEquals(9999, maz.getTargetX());
		panel.func_73863_a(0, 0, 0);
		assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.contains("Target must be whole numbers"));
		// Out of reach, the target message is ignored.
		game.serverPlayer.func_70107_b(0.5, 64, 9);
		Example.setTarget(panel, "20000", "70", "0");
		assertEquals(9999, maz.getTargetX());
	}

	@Test
	public void fireDropsTheErectorAndLaunchesOneMissileAtLift80() {
		game.tick(1);
		game.hold(ScudMod.item_Scud);
		game.rightClick(maz);
		GuiScreen panel = panel();
		click(panel, "Open support");
		click(panel, "Raise launch pad");
		click(panel, "Charge");
		Example.setTarget(panel, "30000", "64", "40000");
		// Charging at 1 per tick fills fuel on tick 900, and Fire enables on exactly that tick.
		game.tick(899);
		assertFalse(button(panel, "Fire").field_146124_l);
		game.tick(1);
		assertTrue(button(panel, "Fire").field_146124_l);
		click(panel, "Fire");
		assertTrue(maz.is_Fired() && copy.is_Fired());
		double lift = maz.getLiftAng();
		// Each tick the lift angle drops by (90 - lift) / 10; for example, 85 becomes 84.5. The
		// missile leaves on the first tick that brings the angle to 80 or below.
		while (maz.get_HaveMissile()) {
			lift = maz.getLiftAng();
			game.tick(1);
			assertEquals(lift - (90 - lift) / 10, maz.getLiftAng(), 1e-9);
		}
		assertTrue(maz.getLiftAng() <= 80 && lift > 80);
		assertFalse(copy.get_HaveMissile());
		// 200 ticks later exactly one missile exists and the lift angle is back to 0.
		game.tick(200);
		int missiles = 0;
		for (Entity e : game.server.field_72996_f)
			missiles += e instanceof ScudB ? 1 : 0;
		assertEquals(1, missiles);
		assertEquals(0, maz.getLiftAng(), 0);
		click(panel, "Lower launch pad");
		// Lowering reaches a base angle of 0.9 after 99 ticks and is stored within 2 more.
		game.tick(99);
		assertEquals(0.9, maz.getLBaseAng(), 1e-6);
		game.tick(2);
		assertTrue(maz.isLaunchPad_Store());
	}

	@Test
	public void tickRulesMoveAndClampFuelCylinderPadAndSupport() {
		game.tick(12);
		maz.setFuelCharge((byte) 1);
		maz.setCylinderMode(true);
		maz.setLaunchPadMode(true);
		maz.setRestraint(true);
		// The support opens on the 45th tick.
		game.tick(44);
		assertFalse(maz.isOpenSupport());
		game.tick(1);
		assertTrue(maz.isOpenSupport());
		game.tick(200);
		assertTrue(maz.isCylinder_Ex() && maz.isLaunchPad_Stand() && maz.is_FuelCharging());
		// Fuel is full 903 ticks after charging was set.
		game.tick(658);
		assertTrue(maz.is_FuelFull());
		maz.setFuelCharge((byte) 0);
		maz.setCylinderMode(false);
		maz.setLaunchPadMode(false);
		maz.setRestraint(false);
		// The support closes in the same 45 ticks, and with charge set to 0 fuel stays full.
		game.tick(45);
		assertTrue(maz.isCloseSupport() && maz.is_FuelFull());
		maz.setFuelCharge((byte) -1);
		game.tick(1);
		// Draining takes 1 per tick: 900 becomes 899.
		assertEquals(899, maz.getFuel(), 0);
		game.tick(1000);
		assertTrue(maz.is_FuelMin() && maz.isCylinder_St() && maz.isLaunchPad_Store());
	}

	@Test
	public void riderDrivesSteersWithinLimitsBreaksBushesAndNotWithCylinderOut() {
		// One bush sits in the vehicle's path at z 0 and one stands off it at z 4.
		game.server.func_175656_a(new BlockPos(-8, 64, 0), Blocks.field_150330_I.func_176223_P());
		game.server.func_175656_a(new BlockPos(-8, 64, 4), Blocks.field_150330_I.func_176223_P());
		game.tick(12);
		EntityPlayerMP driver = game.serverPlayer;
		assertTrue(driver.func_184220_m(maz));
		// Full strafe for 30 ticks gives a handle angle of -46. Released, it returns to -1 after
		// 45 ticks and to 0 after one more.
		driver.field_70702_br = 1;
		game.tick(30);
		assertEquals(-46, maz.getHandleAngle(), 0);
		driver.field_70702_br = 0;
		game.tick(45);
		assertEquals(-1, maz.getHandleAngle(), 0);
		game.tick(1);
		assertEquals(0, maz.getHandleAngle(), 0);

		// With yaw 90, forward input moves the vehicle along -x, 0.8 per tick after 45 ticks, and
		// y stays 64.
		driver.field_70701_bs = 1;
		game.tick(44);
		double x = maz.field_70165_t;
		game.tick(1);
		assertEquals(-0.8, maz.field_70165_t - x, 1e-9);
		assertEquals(64, maz.field_70163_u, 1e-9);
		Block bush = Blocks.field_150330_I;
		// The bush in the path is broken and the one off it stays.
		assertNotSame(bush, game.server.func_180495_p(new BlockPos(-8, 64, 0)).func_177230_c());
		assertSame(bush, game.server.func_180495_p(new BlockPos(-8, 64, 4)).func_177230_c());
		driver.field_70701_bs = 0;
		x = maz.field_70165_t;
		game.tick(1);
		// Released, the next step is 0.79, so speed decays by 0.01 per tick.
		assertEquals(-0.79, maz.field_70165_t - x, 1e-9);

		// With the cylinder expanded on both copies, the vehicle does not move for 5 ticks.
		maz.setCylinderMode(true);
		copy.setCylinderMode(true);
		game.tick(1);
		x = maz.field_70165_t;
		game.tick(5);
		assertEquals(x, maz.field_70165_t, 0);
		// The title is the client's, for its own player riding the client's copy.
		GuiIngame gui = Minecraft.func_71410_x().field_71456_v;
		// Another client player riding the copy sees no title.
		EntityPlayer other = new EntityPlayer(game.client);
		assertTrue(other.func_184220_m(copy));
		game.tick(1);
		assertEquals("", gui.displayedTitle);
		other.func_184210_p();
		assertTrue(game.clientPlayer.func_184220_m(copy));
		game.tick(1);
		// Only the client's own player riding sees the warning title, and it clears once that
		// player dismounts.
		assertEquals("Cylinder is Expanded.", gui.displayedTitle);
		assertEquals("Please Store!", gui.displayedSubTitle);
		game.clientPlayer.func_184210_p();
		game.tick(1);
		assertEquals("", gui.displayedTitle);
	}

	@Test
	public void seatMountsTwoAtMostAtTheDriversPlaceAndAVehiclelessSeatGoes() {
		game.tick(12);
		EntitySeat seat = seat();
		// Using the seat mounts the player on the vehicle itself and makes the player invisible.
		// After a tick, with yaw 90, the rider sits at offsets (-4.35, +0.7, +1) from the vehicle.
		seat.func_184230_a(game.serverPlayer, null, EnumHand.MAIN_HAND);
		assertSame(maz, game.serverPlayer.func_184187_bx());
		assertTrue(game.serverPlayer.func_82150_aj());
		game.tick(1);
		assertEquals(maz.field_70165_t - 4.35, game.serverPlayer.field_70165_t, 1e-9);
		assertEquals(maz.field_70163_u + 0.7, game.serverPlayer.field_70163_u, 1e-9);
		assertEquals(maz.field_70161_v + 1, game.serverPlayer.field_70161_v, 1e-9);
		game.serverPlayer.func_184210_p();
		game.tick(1);
		assertFalse(game.serverPlayer.func_82150_aj());
		// A second player is refused: the passengers are the seat plus one rider, 2 in all.
		seat.func_184230_a(game.serverPlayer, null, EnumHand.MAIN_HAND);
		EntityPlayerMP other = new EntityPlayerMP(game.server);
		seat.func_184230_a(other, null, EnumHand.MAIN_HAND);
		assertNull(other.func_184187_bx());
		assertFalse(other.func_82150_aj());
		assertEquals(2, maz.func_184188_bt().size());
		game.serverPlayer.func_184210_p();
		game.tick(1);
		assertFalse(game.serverPlayer.func_82150_aj());

		// A seat with no vehicle is dead after its first tick.
		EntitySeat lone = new EntitySeat(game.server);
		game.server.func_72838_d(lone);
		game.tick(1);
		assertTrue(lone.field_70128_L);
	}

	@Test
	public void damageRemovesTheVehicleAndItsSeat() {
		game.tick(1);
		EntitySeat seat = seat();
		// Damage kills the vehicle and its seat at once. The next tick removes the vehicle from
		// the server and kills the client copy.
		assertTrue(maz.func_70097_a(new DamageSource("player"), 1));
		assertTrue(maz.field_70128_L && seat.field_70128_L);
		game.tick(1);
		assertNull(game.server.func_73045_a(maz.func_145782_y()));
		assertTrue(copy.field_70128_L);
	}

	@Test
	public void stateSurvivesNbtAndALoadedVehicleSendsItToClients() {
		game.tick(1);
		maz.setCylinderMode(true);
		maz.setLaunchPadMode(true);
		maz.setRestraint(true);
		maz.setFuelCharge((byte) -1);
		maz.set_HaveMissile(true);
		maz.setTarget(5, 6, 7);
		game.tick(3);
		// Writing, reading into a new entity with the same id, then writing again gives the same
		// keys and values.
		NBTTagCompound tag = maz.func_189511_e(new NBTTagCompound());
		Entity_MAZ543 loaded = new Entity_MAZ543(game.server);
		loaded.func_145769_d(maz.func_145782_y());
		loaded.func_70020_e(tag);
		NBTTagCompound again = loaded.func_189511_e(new NBTTagCompound());
		assertEquals(tag.func_150296_c(), again.func_150296_c());
		for (String key : tag.func_150296_c())
			assertEquals(key, tag.func_74781_a(key), again.func_74781_a(key));
		// The client copy has received the state, and the target (5, 6, 7) is too close.
		assertTrue(copy.getCylinderMode() && copy.is_Restraint() && copy.get_HaveMissile());
		assertEquals(maz.getCylinderLong(), copy.getCylinderLong(), 0);
		assertEquals(7, copy.getTargetZ());
		assertTrue(copy.isTooClose());
	}

	@Test
	public void newClientCopyAsksTheServerForItsState() throws InterruptedException {
		maz.set_HaveMissile(true);
		// The copy starts with target X 0 and receives the server's state on its first client
		// tick.
		assertEquals(0, copy.getTargetX());
		game.client.func_72939_s();
		assertEquals(40000, copy.getTargetX());
		assertTrue(copy.get_HaveMissile());
		// A request handled on the network thread is answered at the server's next tick.
		maz.setTarget(5, 6, 7);
		Thread network = new Thread(() -> PacketHandler.INSTANCE.sendToServer(new Message_MAZ543Full(maz.func_145782_y(), new NBTTagCompound())));
		network.start();
		network.join();
		assertEquals(40000, copy.getTargetX());
		game.server.func_72939_s();
		assertEquals(5, copy.getTargetX());
	}
}
