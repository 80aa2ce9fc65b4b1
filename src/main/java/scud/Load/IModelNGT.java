/*
 * Client-only model contract: render everything, chosen groups or one named part, each with a
 * tessellate flag, and expose the groups, materials, file type and draw mode.
 */
package scud.Load;

import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public interface IModelNGT {
	
	void renderAll(boolean tessellate);
	
	void renderOnly(boolean tessellate, String... groupNames);
	
	void renderPart(boolean tessellate, String partName);
	
	int getDrawMode();
	
	List<GroupObject> getGroupObjects();
	
	Map<String, Material> getMaterials();
	
	FileType getType();
	
}
