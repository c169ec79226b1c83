// Stand-in for CraftTweaker's IEventCancelable: a script event that a handler can cancel.
package crafttweaker.api.event;

public interface IEventCancelable {

    boolean isCanceled();

    void setCanceled(boolean canceled);

    default void cancel() {
        setCanceled(true);
    }
}
