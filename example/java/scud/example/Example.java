// The host's part, on the stand-in in stubs/ (not the real game): loads the mod for a client as
// FML does, builds a server world and a client world, and plays the mod's main use as a player
// would: place the launcher, load a missile, prepare it on the control panel, fire and watch.
package scud.example;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import scud.MAZ543_9P117.Entity_MAZ543;
import scud.ScudMod;

public class Example {
	public final World server = new WorldServer();
	public final WorldClient client = new WorldClient();
	public final EntityPlayerMP serverPlayer = new EntityPlayerMP(server);
	public final EntityPlayer clientPlayer = new EntityPlayer(client);

	/** The game started: the client's world and player, the server's player connected, the mod loaded. */
	public Example() throws ReflectiveOperationException {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = client;
		mc.field_71439_g = clientPlayer;
		NetworkRegistry.INSTANCE.connect(serverPlayer);
		Loader.loadMod(ScudMod.class, Side.CLIENT);
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				server.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
		for (int x = 3; x < 6; x++)
			server.func_175656_a(new BlockPos(x, 64, 2), Blocks.field_150330_I.func_176223_P());
		// The players stand on the ground beside the place of the launcher, within reach of it.
		serverPlayer.func_70107_b(0.5, 64, -2.5);
		clientPlayer.func_70107_b(0.5, 64, -2.5);
	}

	public static void main(String[] args) throws Exception {
		Example game = new Example();
		Entity_MAZ543 maz = game.place();
		game.tick(20);
		System.out.println("Launcher placed at [" + maz.field_70165_t + ", " + maz.field_70163_u + ", " + maz.field_70161_v + "]");

		game.hold(ScudMod.item_Scud);
		game.rightClick(maz);
		System.out.println("Missile loaded: " + maz.get_HaveMissile() + ", Scud items left: " + game.serverPlayer.func_184614_ca().field_77994_a);
		game.rightClick(maz);
		GuiScreen panel = Minecraft.func_71410_x().field_71462_r;
		System.out.println("Control panel open: " + panel.getClass().getSimpleName());

		click(panel, "Expand cylinder");
		click(panel, "Open support");
		click(panel, "Raise launch pad");
		click(panel, "Charge");
		int[] target = { (int) maz.field_70165_t + 30000, (int) maz.field_70163_u, (int) maz.field_70161_v + 40000 };
		setTarget(panel, String.valueOf(target[0]), String.valueOf(target[1]), String.valueOf(target[2]));
		System.out.println("Target set: [" + maz.getTargetX() + ", " + maz.getTargetY() + ", " + maz.getTargetZ() + "]");

		int ticks = 0;
		while (!button(panel, "Fire").field_146124_l && ticks++ < 2000)
			game.tick(1);
		System.out.println("Fire enabled after " + ticks + " ticks; fuel " + maz.getFuel());
		click(panel, "Fire");
		panel.hostKeyTyped((char) 27, 1);
		for (ticks = 0; game.server.explosions.isEmpty() && ticks < 20000; ticks++)
			game.tick(1);
		double[] blast = game.server.explosions.get(0);
		double off = Math.hypot(blast[0] - target[0], blast[2] - target[2]);
		System.out.printf("Explosion of strength %.0f at [%.1f, %.1f, %.1f], target [%d, %d, %d]: %.0f blocks apart%n", blast[3], blast[0], blast[1],
				blast[2], target[0], target[1], target[2], off);
	}

	/** Uses the MAZ-543 item on the ground at the origin; returns the server's vehicle. */
	public Entity_MAZ543 place() {
		hold(GameRegistry.items.get(new ResourceLocation("scud", "MAZ543")));
		for (EntityPlayer player : new EntityPlayer[] { clientPlayer, serverPlayer })
			player.func_184614_ca().func_77973_b().func_180614_a(player.func_184614_ca(), player, player.field_70170_p, new BlockPos(0, 63, 0),
					EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		for (Entity e : server.field_72996_f)
			if (e instanceof Entity_MAZ543)
				return (Entity_MAZ543) e;
		return null;
	}

	public void hold(Item item) {
		serverPlayer.func_184611_a(EnumHand.MAIN_HAND, item == null ? null : new ItemStack(item, 1));
		clientPlayer.func_184611_a(EnumHand.MAIN_HAND, item == null ? null : new ItemStack(item, 1));
	}

	/** The client's copy is clicked first, then the server's, as the game does. */
	public void rightClick(Entity entity) {
		client.func_73045_a(entity.func_145782_y()).func_184230_a(clientPlayer, clientPlayer.func_184614_ca(), EnumHand.MAIN_HAND);
		entity.func_184230_a(serverPlayer, serverPlayer.func_184614_ca(), EnumHand.MAIN_HAND);
	}

	/** Game ticks: the server's world, the client's, then the open screen. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			server.func_72939_s();
			client.func_72939_s();
			if (Minecraft.func_71410_x().field_71462_r != null)
				Minecraft.func_71410_x().field_71462_r.func_73876_c();
		}
	}

	public static GuiButton button(GuiScreen screen, String label) {
		for (GuiButton b : screen.field_146292_n)
			if (b.field_146126_j.equals(label))
				return b;
		throw new IllegalStateException("no button " + label);
	}

	public static void click(GuiScreen screen, String label) {
		GuiButton b = button(screen, label);
		screen.hostMouseClick(b.field_146128_h + 1, b.field_146129_i + 1);
	}

	/** Clicks each target field (they stand above "Set target"), clears it, types, then sets. */
	public static void setTarget(GuiScreen panel, String... values) {
		GuiButton set = button(panel, "Set target");
		for (int i = 0; i < 3; i++) {
			panel.hostMouseClick(set.field_146128_h + 10, set.field_146129_i - 65 + i * 25);
			for (int k = 0; k < 12; k++)
				panel.hostKeyTyped('\b', 14);
			for (char c : values[i].toCharArray())
				panel.hostKeyTyped(c, 0);
		}
		click(panel, "Set target");
	}
}
