// Forge stand-in; an interface in Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();
	public void register(Class<?> target) {
		for (Method method : target.getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				method.setAccessible(true);
				addListener(event -> {
					try {
						if (method.getParameterTypes()[0].isInstance(event))
							method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				});
			}
		}
	}
	/**
	 * Listeners here get every posted object; Forge passes only events of the listener's type.
	 */
	public void addListener(Consumer<Object> listener) {
		listeners.add(listener);
	}
	public void post(Object event) {
		listeners.forEach(listener -> listener.accept(event));
	}
}
