// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private record Listener(Class<?> type, Class<?> genericType, Consumer<Event> consumer) {}

    private final List<Listener> listeners = new ArrayList<>();

    public <T extends Event> void addListener(Consumer<T> listener) { addGenericListener(null, listener); }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addGenericListener(Class<?> genericType, Consumer<T> listener) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), genericType, (Consumer<Event>) listener));
    }

    public boolean post(Event event) {
        for (Listener l : List.copyOf(listeners))
            if (l.type.isInstance(event) && (l.genericType == null || event instanceof GenericEvent<?> g && g.getGenericType() == l.genericType))
                l.consumer.accept(event);
        return event.isCanceled();
    }
}
