// Stand-in for Forge's eventbus (not the eventbus itself).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus
{
	/** Subscribes the static @SubscribeEvent methods of a class; a class already registered is skipped. */
	void register(Class<?> target);

	<E> void addListener(Class<E> type, Consumer<E> listener);

	/** Hands the event to every listener whose event type it is. */
	void post(Object event);
}
