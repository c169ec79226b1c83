// Stand-in for CraftTweaker's IItemStack: a script's item, over Minecraft's stack.
package crafttweaker.api.item;

public interface IItemStack {

    Object getInternal();
}
