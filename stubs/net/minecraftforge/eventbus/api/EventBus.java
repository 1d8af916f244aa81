// Stand-in for Forge's eventbus (not the eventbus itself).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class EventBus implements IEventBus
{
	private final Set<Class<?>> registered = new HashSet<>();
	private final List<Consumer<Object>> listeners = new ArrayList<>();

	@Override
	public void register(Class<?> target) {
		if (!registered.add(target)) {
			return;
		}
		// Parameter count goes unchecked; Forge throws unless there is exactly one.
		for (Method method : target.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
				addListener(method.getParameterTypes()[0], event -> {
					try {
						method.invoke(null, event);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				});
			}
		}
	}

	@Override
	public <E> void addListener(Class<E> type, Consumer<E> listener) {
		listeners.add(event -> {
			if (type.isInstance(event)) {
				listener.accept(type.cast(event));
			}
		});
	}

	/**
	 * Ignores priority and cancelling and returns nothing, unlike Forge's boolean post.
	 */
	@Override
	public void post(Object event) {
		List.copyOf(listeners).forEach(listener -> listener.accept(event));
	}
}
