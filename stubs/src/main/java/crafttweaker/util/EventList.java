// Stand-in for CraftTweaker's EventList: the script handlers of one event; one that throws is logged.
package crafttweaker.util;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.api.event.IEventHandle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventList<T> {
    private final List<IEventHandler<T>> handlers = new CopyOnWriteArrayList<>();

    public IEventHandle add(IEventHandler<T> handler) {
        handlers.add(handler);
        return () -> handlers.remove(handler);
    }

    public boolean hasHandlers() {
        return !handlers.isEmpty();
    }

    public void publish(T event) {
        for (IEventHandler<T> handler : handlers) {
            try {
                handler.handle(event);
            } catch (RuntimeException e) {
                CraftTweakerAPI.logError("A script's event handler failed: " + e);
            }
        }
    }
}
