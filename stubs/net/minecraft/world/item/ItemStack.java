// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class ItemStack
{
	public static final ItemStack EMPTY = new ItemStack(new Item("air"));
	private final Item item;
	private Component customName;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item m_41720_() {
		return item;
	}

	/** Gives the stack a custom name, as an anvil does; null takes it away. */
	public ItemStack setHoverName(Component name) {
		customName = name;
		return this;
	}

	public boolean m_41788_() {
		return customName != null;
	}

	/** The name shown: the custom name, else the item's. */
	public Component m_41786_() {
		return m_41788_() ? customName : new TextComponent(item.name);
	}
}
