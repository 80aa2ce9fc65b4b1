/*
 * A client screen that controls one launcher entity. Initialisation lays out the buttons and three
 * number fields seeded from the vehicle's target. Each click sends the vehicle's entity id with a
 * mode code and value through PacketHandler. func_73876_c then re-derives every button label and
 * whether Fire is enabled from the vehicle's current state, and it runs after init, after each
 * click and once per tick. Drawing reads the same state to list fuel, part positions, missile and
 * target, followed by any input error.
 */
package scud.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import scud.MAZ543_9P117.Entity_MAZ543;
import scud.message.Message_MAZ543;
import scud.message.Message_Target;
import scud.message.PacketHandler;

/**
 * Control panel of one launcher. Each button sends its message to the server, which applies it
 * and relays it to the clients; the labels and the fire button follow the vehicle's state.
 */
public class Gui_MAZ543 extends GuiScreen {

	private final Entity_MAZ543 maz543;

	private GuiButton cylinder;
	private GuiButton launchPad;
	private GuiButton support;
	private GuiButton fire;
	/**
	 * The x, y and z fields in that order; button 7 reads all three together.
	 */
	private GuiTextField[] target = new GuiTextField[3];

	/**
	 * Error text drawn in red under the panel; a target that parses clears it.
	 */
	private String status = "";

	public Gui_MAZ543(Entity_MAZ543 maz543) {
		this.maz543 = maz543;
	}

	@Override
	public void func_73866_w_() {
		// The panel is laid out around the screen centre. The buttons start 150 left of it and 100
		// above it. The fields sit at y+100, y+125 and y+150, just above "Set target" at y+175.
		int x = this.field_146294_l / 2 - 150;
		int y = this.field_146295_m / 2 - 100;
		// Ids 0 to 2 all send mode 1, with a fuel direction of 1, 0 or -1.
		this.field_146292_n.add(new GuiButton(0, x, y, 60, 20, "Charge"));
		this.field_146292_n.add(new GuiButton(1, x + 65, y, 60, 20, "Hold"));
		this.field_146292_n.add(new GuiButton(2, x + 130, y, 60, 20, "Drain"));
		// Left blank here because func_73876_c writes the label from the vehicle's mode.
		this.field_146292_n.add(cylinder = new GuiButton(3, x, y + 25, 120, 20, ""));
		this.field_146292_n.add(launchPad = new GuiButton(4, x, y + 50, 120, 20, ""));
		this.field_146292_n.add(support = new GuiButton(5, x, y + 75, 120, 20, ""));
		this.field_146292_n.add(fire = new GuiButton(6, x, y + 100, 120, 20, "Fire"));
		this.field_146292_n.add(new GuiButton(7, x + 130, y + 175, 80, 20, "Set target"));
		int[] values = { maz543.getTargetX(), maz543.getTargetY(), maz543.getTargetZ() };
		for (int i = 0; i < 3; i++) {
			target[i] = new GuiTextField(i, this.field_146289_q, x + 130, y + 100 + i * 25, 80, 20);
			target[i].func_146180_a(String.valueOf(values[i]));
		}
		// Fills in the blank labels before the first draw or tick, so a lookup by label such as
		// "Expand cylinder" finds the button straight away.
		this.func_73876_c();
	}

	/**
	 * The mode buttons say what a click will do; fire needs a loaded missile, the pad standing,
	 * the support open, full fuel and a target in range.
	 */
	@Override
	public void func_73876_c() {
		cylinder.field_146126_j = maz543.getCylinderMode() ? "Store cylinder" : "Expand cylinder";
		launchPad.field_146126_j = maz543.getLaunchPadMode() ? "Lower launch pad" : "Raise launch pad";
		support.field_146126_j = maz543.is_Restraint() ? "Close support" : "Open support";
		// Fire stays disabled unless every condition holds, so one unmet condition blocks it.
		fire.field_146124_l = maz543.get_HaveMissile() && !maz543.is_Fired() && maz543.isLaunchPad_Stand() && maz543.isOpenSupport()
				&& maz543.is_FuelFull() && !maz543.isTooFar() && !maz543.isTooClose();
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// The server resolves the vehicle from this id, which the client copy shares with the
		// server's entity.
		int id = maz543.func_145782_y();
		switch (button.field_146127_k) {
		case 0:
			// Charge adds 1 to fuel per tick and Drain removes 1, while Hold leaves it. For
			// example, 10 ticks of charge give 10, 5 held ticks keep 10, and 4 ticks of drain
			// leave 6.
			PacketHandler.INSTANCE.sendToServer(new Message_MAZ543(id, 1, (byte) 1));
			break;
		case 1:
			PacketHandler.INSTANCE.sendToServer(new Message_MAZ543(id, 1, (byte) 0));
			break;
		case 2:
			PacketHandler.INSTANCE.sendToServer(new Message_MAZ543(id, 1, (byte) -1));
			break;
		case 3:
			// Codes 3, 5 and 7 carry the opposite of the current mode, so every click toggles that
			// part.
			PacketHandler.INSTANCE.sendToServer(new Message_MAZ543(id, 3, !maz543.getCylinderMode()));
			break;
		case 4:
			PacketHandler.INSTANCE.sendToServer(new Message_MAZ543(id, 5, !maz543.getLaunchPadMode()));
			break;
		case 5:
			PacketHandler.INSTANCE.sendToServer(new Message_MAZ543(id, 7, !maz543.is_Restraint()));
			break;
		case 6:
			// Code 9 fires and carries no value.
			PacketHandler.INSTANCE.sendToServer(new Message_MAZ543(id, 9));
			break;
		case 7:
			try {
				// All three fields must parse as ints before anything is sent. Input such as "5e4"
				// or an empty field sends nothing and leaves the old target in place. Range is
				// checked by the vehicle, not here.
				int x = Integer.parseInt(target[0].func_146179_b());
				int y = Integer.parseInt(target[1].func_146179_b());
				int z = Integer.parseInt(target[2].func_146179_b());
				PacketHandler.INSTANCE.sendToServer(new Message_Target(id, x, y, z));
				status = "";
			} catch (NumberFormatException e) {
				status = "Target must be whole numbers";
			}
			break;
		}
		// Relabels at once, so right after a click the button answers to its new label, for
		// example "Store cylinder".
		this.func_73876_c();
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		// Super handles the buttons, then every field sees the click and takes focus if the click
		// falls inside it.
		super.func_73864_a(mouseX, mouseY, mouseButton);
		for (GuiTextField field : target) {
			field.func_146192_a(mouseX, mouseY, mouseButton);
		}
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		// Keys go to the fields first, and super handles a key only if no field consumed it.
		// Escape (char 27, key code 1) closes the screen this way.
		boolean typed = false;
		for (GuiTextField field : target) {
			typed |= field.func_146201_a(typedChar, keyCode);
		}
		if (!typed) {
			super.func_73869_a(typedChar, keyCode);
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Status column 70 right of centre. Its rows are 25 apart, level with the button rows,
		// with a 6-pixel text offset.
		int x = this.field_146294_l / 2 + 70;
		int y = this.field_146295_m / 2 - 100;
		int white = 0xFFFFFF;
		this.func_73731_b(this.field_146289_q, "Fuel: " + (int) maz543.getFuel() + " / 900" + (maz543.is_FuelCharging() ? " (charging)" : ""), x, y + 6, white);
		// A part that is in neither end state shows as "moving".
		this.func_73731_b(this.field_146289_q, "Cylinder: " + (maz543.isCylinder_Ex() ? "expanded" : maz543.isCylinder_St() ? "stored" : "moving"), x, y + 31, white);
		this.func_73731_b(this.field_146289_q, "Launch pad: " + (maz543.isLaunchPad_Stand() ? "standing" : maz543.isLaunchPad_Store() ? "stored" : "moving"), x, y + 56, white);
		this.func_73731_b(this.field_146289_q, "Support: " + (maz543.isOpenSupport() ? "open" : maz543.isCloseSupport() ? "closed" : "moving"), x, y + 81, white);
		this.func_73731_b(this.field_146289_q, "Missile: " + (maz543.get_HaveMissile() ? "loaded" : maz543.is_Fired() ? "fired" : "none"), x, y + 106, white);
		String range = maz543.isTooFar() ? " (too far)" : maz543.isTooClose() ? " (too close)" : "";
		this.func_73731_b(this.field_146289_q, "Target: " + maz543.getTargetX() + ", " + maz543.getTargetY() + ", " + maz543.getTargetZ() + range, x, y + 131, white);
		this.func_73732_a(this.field_146289_q, status, this.field_146294_l / 2, y + 205, 0xFF5555);
		// The fields are drawn before super draws the buttons.
		for (GuiTextField field : target) {
			field.func_146194_f();
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
