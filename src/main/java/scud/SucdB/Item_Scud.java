/*
 * Item named Scud, listed in ScudMod.Scudtabs, with field_77777_bU of 1.
 */
package scud.SucdB;

import net.minecraft.item.Item;

import scud.ScudMod;

public class Item_Scud extends Item {

	public Item_Scud() {

		this.field_77777_bU = 1;

		// 道具名称
		func_77655_b("Scud");
		// 创建关联的标签页
		func_77637_a(ScudMod.Scudtabs);
	}
}
