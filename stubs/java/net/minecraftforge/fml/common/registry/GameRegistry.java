// Stand-in of Forge (not the real host): keeps each item registered under its name.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
	public static final Map<ResourceLocation, Item> items = new LinkedHashMap<ResourceLocation, Item>();

	public static <K extends Item> K register(K object, ResourceLocation name) {
		items.put(name, object);
		return object;
	}
}
