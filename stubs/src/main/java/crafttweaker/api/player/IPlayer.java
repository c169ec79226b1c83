// Stand-in for CraftTweaker's IPlayer: a script's player.
package crafttweaker.api.player;

public interface IPlayer {

    String getName();
}
