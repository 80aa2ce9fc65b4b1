// Stand-in of Minecraft 1.10.2 (not the real host): the in-game overlay's title and chat.
package net.minecraft.client.gui;

public class GuiIngame {
	public String displayedTitle = "", displayedSubTitle = "";
	private final GuiNewChat persistantChatGUI = new GuiNewChat();

	/** A title when one is given, else a subtitle when one is given. */
	public void func_175178_a(String title, String subTitle, int timeFadeIn, int displayTime, int timeFadeOut) {
		if (title != null)
			displayedTitle = title;
		else if (subTitle != null)
			displayedSubTitle = subTitle;
	}

	public GuiNewChat func_146158_b() {
		return persistantChatGUI;
	}
}
