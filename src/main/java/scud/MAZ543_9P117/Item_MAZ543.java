package scud.MAZ543_9P117;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scud.ScudMod;

public class Item_MAZ543 extends Item {

	public Item_MAZ543() {

		// Limits each stack of this item to one.
		this.field_77777_bU = 1;

		func_77655_b("MAZ543");
		func_77637_a(ScudMod.Scudtabs);
	}

	/**
	 * On the server the launcher is placed on top of the block used, facing the way the player
	 * faces, and one item is used up.
	 */
	@Override
	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K) {
			Entity_MAZ543 maz543 = new Entity_MAZ543(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5D);
			maz543.field_70177_z = player.field_70177_z;
			world.func_72838_d(maz543);
			stack.field_77994_a--;
		}
		return EnumActionResult.SUCCESS;
	}
}
