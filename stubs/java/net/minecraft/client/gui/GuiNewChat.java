// Stand-in of Minecraft 1.10.2 (not the real host): the chat lines printed.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.TextComponentString;

public class GuiNewChat {
	public final List<String> chatLines = new ArrayList<String>();

	public void func_146227_a(TextComponentString chatComponent) {
		chatLines.add(chatComponent.func_150265_g());
	}
}
