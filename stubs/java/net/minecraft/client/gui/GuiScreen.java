// Stand-in of Minecraft 1.10.2's GuiScreen (not the real host). hostMouseClick and hostKeyTyped
// are the stand-in's input: the host's part calls them where the game reads the mouse and keys.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen {
	public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	public int field_146294_l, field_146295_m;
	public Minecraft field_146297_k;
	protected FontRenderer field_146289_q;

	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	public void func_73866_w_() {
	}

	protected void func_146284_a(GuiButton button) {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	/** Esc (key 1) closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode) {
		if (keyCode == 1)
			field_146297_k.func_147108_a(null);
	}

	/** A left click on an enabled button performs it. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0)
			for (GuiButton button : new ArrayList<GuiButton>(field_146292_n))
				if (button.func_146116_c(field_146297_k, mouseX, mouseY))
					this.func_146284_a(button);
	}

	public void func_73876_c() {
	}

	public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.func_78276_b(text, x - fontRenderer.func_78256_a(text) / 2, y, color);
	}

	public void func_73731_b(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.func_78276_b(text, x, y, color);
	}

	public void hostMouseClick(int mouseX, int mouseY) {
		this.func_73864_a(mouseX, mouseY, 0);
	}

	public void hostKeyTyped(char typedChar, int keyCode) {
		this.func_73869_a(typedChar, keyCode);
	}
}
