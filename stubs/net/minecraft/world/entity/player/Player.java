// Stand-in for Minecraft 1.18.2 (not the game).
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity
{
	public ItemStack mainHand = ItemStack.EMPTY;
	public boolean sleeping;

	/**
	 * Unlike the game's constructor, this needs no position, angle or profile.
	 */
	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public boolean m_5803_() {
		return sleeping;
	}
}
