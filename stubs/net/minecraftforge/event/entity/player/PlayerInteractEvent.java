// Stand-in for Forge (not Forge itself).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent
{
	private final Player player;

	public PlayerInteractEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	/** Posted on the FORGE bus when a player right-clicks an entity. */
	public static class EntityInteract extends PlayerInteractEvent
	{
		private final Entity target;

		public EntityInteract(Player player, Entity target) {
			super(player);
			this.target = target;
		}

		public Entity getTarget() {
			return target;
		}
	}
}
