/*
 * Contract for objects set up from a Forge chunk-loading ticket.
 */
package scud.SucdB;

import net.minecraftforge.common.ForgeChunkManager;

public interface IChunkLoadHandler {

	public void chunkLoaderInit(ForgeChunkManager.Ticket ticket);
}
