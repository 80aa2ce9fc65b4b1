/*
 * Creative tab with a fixed label and the shared Scud item as its icon; both overrides exist only
 * on the client.
 */
package scud;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Scud_CreativeTab extends CreativeTabs {
	public Scud_CreativeTab(String label) {
		super(label);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Item func_78016_d() {
		return ScudMod.item_Scud;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String func_78024_c() {
		return "ScudMod";
	}
}
