// Stand-in of Minecraft 1.10.2 (not the real host): a line of chat text.
package net.minecraft.util.text;

public class TextComponentString {
	private final String text;

	public TextComponentString(String msg) {
		this.text = msg;
	}

	public String func_150265_g() {
		return text;
	}
}
