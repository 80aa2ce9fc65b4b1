// Stand-in of Forge's FML (not the real host).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
