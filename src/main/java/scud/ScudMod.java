/*
 * Forge entry point of the mod. preInit runs first: it subscribes this instance to the event bus,
 * installs the callback that restores forced chunk tickets, registers the MAZ543 and ScudB items,
 * binds their inventory models on the client and sets up packets. init then registers the three
 * entities and the GUI handler, and on the client it has the proxy register entity renderers. The
 * static tab, item and logger are created when the class loads.
 */
package scud;

import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.ForgeChunkManager.LoadingCallback;
import net.minecraftforge.common.ForgeChunkManager.Ticket;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import scud.MAZ543_9P117.EntitySeat;
import scud.MAZ543_9P117.Entity_MAZ543;
import scud.MAZ543_9P117.Item_MAZ543;
import scud.SucdB.IChunkLoadHandler;
import scud.SucdB.Item_Scud;
import scud.SucdB.ScudB;
import scud.gui.S_Guihandler;
import scud.message.PacketHandler;

@Mod(modid = ScudMod.MOD_ID, name = "ScudMissileMod", version ="1.2.0",acceptedMinecraftVersions="[1.10.2]")
public class ScudMod {

	public static final String MOD_ID = "scud";

	@Mod.Instance(MOD_ID)
	public static ScudMod instance;

	/**
	 * Forge injects the client or server proxy class here according to the running side.
	 */
	@SidedProxy(clientSide = "scud.Scud_ClientProxy", serverSide = "scud.Scud_CommonProxy")
	public static Scud_Proxy proxy;

	public static final CreativeTabs Scudtabs = new Scud_CreativeTab("ScudMod");

	/**
	 * One shared instance is both registered in preInit and used as the creative tab icon.
	 */
	public static Item item_Scud = new Item_Scud();

	public static Logger logger = LogManager.getLogger("Scud");

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		MinecraftForge.EVENT_BUS.register(this);
		// Called with the tickets restored for a world; each ticket is released first and then
		// offered to its owner's chunkLoaderInit.
		ForgeChunkManager.setForcedChunkLoadingCallback(this, new LoadingCallback() {
			public void ticketsLoaded(List<Ticket> tickets, World world) {
				for (Ticket ticket : tickets) {
					ForgeChunkManager.releaseTicket(ticket);
					// Tickets bound to an entity go to that entity, and continue skips the block
					// lookup below.
					if (ticket.getEntity() instanceof IChunkLoadHandler) {
						((IChunkLoadHandler) ticket.getEntity()).chunkLoaderInit(ticket);
						continue;
					}
					NBTTagCompound tags = ticket.getModData();
					// Tickets with non-empty mod data are treated as owned by a block: the saved
					// xCoord, yCoord and zCoord integers locate the tile entity. If it is absent
					// or is not an IChunkLoadHandler, the ticket stays released.
					if (!tags.func_82582_d() && world != null) {
						final TileEntity TE = world.func_175625_s(new BlockPos(tags.func_74762_e("xCoord"),tags.func_74762_e("yCoord"),tags.func_74762_e("zCoord")));
						if (TE instanceof IChunkLoadHandler) {
							((IChunkLoadHandler) TE).chunkLoaderInit(ticket);
						}
					}
				}

			}
		});
		
		Item maz543 =new Item_MAZ543();
		// The registry names are scud:MAZ543 and scud:ScudB; the ResourceLocation variable is
		// reused for the second.
		ResourceLocation registryName = new ResourceLocation("scud", "MAZ543");
		GameRegistry.register(maz543, registryName);
		registryName = new ResourceLocation("scud", "ScudB");
		GameRegistry.register(item_Scud,registryName);

		// Model binding runs only on the client. Adding the scud domain lets the OBJ loader handle
		// this mod's models, and metadata 0 maps each item to its inventory variant.
		if (event.getSide().isClient()) {
			OBJLoader.INSTANCE.addDomain("scud");
			ModelLoader.setCustomModelResourceLocation(maz543, 0, new ModelResourceLocation("scud:MAZ-543", "inventory"));
			ModelLoader.setCustomModelResourceLocation(item_Scud, 0, new ModelResourceLocation("scud:Scud", "inventory"));
		}

		PacketHandler.init();
	}

	@EventHandler
	public void init(FMLInitializationEvent event) {
		// Mod-local entity IDs 1 to 3 must be distinct. The vehicle and missile get a tracking
		// range of 30000000 and the seat gets 150; all three update every tick and send velocity
		// updates.
		EntityRegistry.registerModEntity(Entity_MAZ543.class, "MAZ543", 1, this, 30000000, 1, true);
		EntityRegistry.registerModEntity(ScudB.class, "ScudB", 2, this, 30000000, 1, true);
		EntityRegistry.registerModEntity(EntitySeat.class, "Seat", 3, this,150, 1, true);

		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new S_Guihandler());

		// Only the client proxy overrides registerRenderer; the base version does nothing.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
			proxy.registerRenderer();

	}
}
