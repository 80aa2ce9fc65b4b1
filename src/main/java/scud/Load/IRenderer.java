/*
 * Client-only sink for geometry: a primitive type opens a batch, textured vertices are added
 * alongside normal and brightness state, and draw returns an int.
 */
package scud.Load;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public interface IRenderer {
	
	void startDrawing(int type);
	
	int draw();
	
	void addVertexWithUV(float x, float y, float z, float u, float v);
	
	void setNormal(float x, float y, float z);
	
	void setBrightness(int b);
}
