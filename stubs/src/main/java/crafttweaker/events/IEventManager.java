// Stand-in for CraftTweaker's IEventManager: the scripts' `events`, which expansions add to.
package crafttweaker.events;

public interface IEventManager {
}
