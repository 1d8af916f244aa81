// Stand-in for Forge (not Forge itself).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge
{
	/** The FORGE bus: game events such as a player's right-click. */
	public static final IEventBus EVENT_BUS = new EventBus();
}
