/*
 * Immutable client-only pairing of a byte id with its texture ResourceLocation, both fixed at
 * construction.
 */
package scud.Load;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class Material {
	public final byte id;
	public final ResourceLocation texture;

	public Material(byte id, ResourceLocation location) {
		this.id = id;
		this.texture = location;
	}

}
