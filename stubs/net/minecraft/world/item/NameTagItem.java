// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.world.item;

public class NameTagItem extends Item
{
	public NameTagItem() {
		super("name_tag");
	}
}
