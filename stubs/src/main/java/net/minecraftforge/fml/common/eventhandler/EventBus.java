// Stand-in for Forge's EventBus: calls the @SubscribeEvent methods of what is registered.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private final Map<Object, List<Method>> listeners = new LinkedHashMap<>();

    /** A class brings its static handlers, an object its own; a second registration is ignored. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        List<Method> handlers = new ArrayList<>();
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                handlers.add(method);
            }
        }
        listeners.putIfAbsent(target, handlers);
    }

    /** Returns whether the event ended cancelled. */
    public boolean post(Event event) {
        for (Map.Entry<Object, List<Method>> listener : new ArrayList<>(listeners.entrySet())) {
            for (Method handler : listener.getValue()) {
                if (handler.getParameterTypes()[0].isInstance(event)) {
                    try {
                        handler.invoke(listener.getKey(), event);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return event.isCanceled();
    }
}
