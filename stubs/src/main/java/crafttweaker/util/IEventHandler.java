// Stand-in for CraftTweaker's IEventHandler: a script's handler of one event.
package crafttweaker.util;

public interface IEventHandler<T> {

    void handle(T event);
}
