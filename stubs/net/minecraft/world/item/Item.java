// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.world.item;

public class Item
{
	public final String name;

	public Item(String name) {
		this.name = name;
	}
}
