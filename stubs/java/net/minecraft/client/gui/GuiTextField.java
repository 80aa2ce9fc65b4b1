// Stand-in of Minecraft 1.10.2 (not the real host): a text field that takes typed characters and
// backspace while focused; a click focuses it.
package net.minecraft.client.gui;

public class GuiTextField {
	private final FontRenderer fontRenderer;
	public int field_146209_f, field_146210_g, field_146218_h, field_146219_i;
	private String text = "";
	private boolean isFocused;

	public GuiTextField(int componentId, FontRenderer fontrendererObj, int x, int y, int par5Width, int par6Height) {
		this.fontRenderer = fontrendererObj;
		this.field_146209_f = x;
		this.field_146210_g = y;
		this.field_146218_h = par5Width;
		this.field_146219_i = par6Height;
	}

	public void func_146180_a(String textIn) {
		this.text = textIn.length() > 32 ? textIn.substring(0, 32) : textIn;
	}

	public String func_146179_b() {
		return text;
	}

	/** Backspace is key 14; other printable characters are added, up to 32. */
	public boolean func_146201_a(char typedChar, int keyCode) {
		if (!isFocused)
			return false;
		if (keyCode == 14) {
			if (!text.isEmpty())
				text = text.substring(0, text.length() - 1);
		} else if (typedChar >= ' ' && typedChar != 127) {
			func_146180_a(text + typedChar);
		} else {
			return false;
		}
		return true;
	}

	public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
		isFocused = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h && mouseY >= field_146210_g
				&& mouseY < field_146210_g + field_146219_i;
	}

	public void func_146194_f() {
		fontRenderer.func_78276_b(text, field_146209_f + 4, field_146210_g + (field_146219_i - 8) / 2, 0xE0E0E0);
	}
}
