// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public <T extends Event> void addListener(Consumer<T> listener) { addGenericListener(null, listener); }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addGenericListener(Class<?> genericType, Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listeners.add(event -> {
            if (type.isInstance(event) && (genericType == null || ((AttachCapabilitiesEvent<?>) event).getGenericType() == genericType))
                ((Consumer<Event>) listener).accept(event);
        });
    }

    public boolean post(Event event) {
        // Keeps calling listeners after cancellation; Forge's bus skips those not set to receive
        // canceled events.
        listeners.forEach(listener -> listener.accept(event));
        return event.isCanceled();
    }
}
