// Stand-in of Minecraft 1.10.2 (not the real host): a creative inventory tab.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	private final String tabLabel;

	public CreativeTabs(String label) {
		this.tabLabel = label;
	}

	public String func_78024_c() {
		return "itemGroup." + tabLabel;
	}

	public abstract Item func_78016_d();
}
