/*
 * Checks each network message by writing it to a Netty buffer and reading it into a new, empty
 * instance. The buffer must be fully consumed, and the fields must come back as written.
 */
package scud.message;

import static org.junit.Assert.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

import org.junit.Test;

public class MessageTest {

	static <T extends IMessage> T roundTrip(IMessage sent, T received) {
		ByteBuf buf = Unpooled.buffer();
		sent.toBytes(buf);
		received.fromBytes(buf);
		// No bytes may be left over, so the read consumes exactly what the write produced.
		assertEquals(0, buf.readableBytes());
		return received;
	}

	@Test
	public void eachMessageReadsBackWhatItWrote() {
		Message_MAZ543 m = roundTrip(new Message_MAZ543(7, 3, false), new Message_MAZ543());
		assertEquals(7, m.entityID);
		assertEquals(3, m.type);
		// A message built with false reads back mode -1, and getMode reports false.
		assertEquals(-1, m.mode);
		assertFalse(m.getMode());
		assertTrue(roundTrip(new Message_MAZ543(7, 5, true), new Message_MAZ543()).getMode());

		Message_Target t = roundTrip(new Message_Target(7, 1, -2, 300000), new Message_Target());
		assertArrayEquals(new int[] { 7, 1, -2, 300000 }, new int[] { t.id, t.X, t.Y, t.Z });

		// The compound mixes double, boolean, negative byte, negative int and float tags, so each
		// type must survive the trip.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74780_a("Fuel", 12.5);
		nbt.func_74757_a("haveMissile", true);
		nbt.func_74774_a("f_FuelCharge", (byte) -1);
		nbt.func_74768_a("TargetX", -4);
		nbt.func_74776_a("Yaw", 90.5F);
		Message_MAZ543Full f = roundTrip(new Message_MAZ543Full(7, nbt), new Message_MAZ543Full());
		assertEquals(7, f.id);
		assertEquals(12.5, f.nbt.func_74769_h("Fuel"), 0);
		assertTrue(f.nbt.func_74767_n("haveMissile"));
		assertEquals(-1, f.nbt.func_74771_c("f_FuelCharge"));
		assertEquals(-4, f.nbt.func_74762_e("TargetX"));
		assertEquals(90.5F, f.nbt.func_74760_g("Yaw"), 0);
	}
}
