// Stand-in for CraftTweaker's IEventHandle: closing it removes a script's handler.
package crafttweaker.api.event;

public interface IEventHandle {

    void close();
}
