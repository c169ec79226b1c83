// Stand-in for CraftTweaker's CraftTweakerAPI: script errors go to the error stream.
package crafttweaker;

public class CraftTweakerAPI {

    public static void logError(String message) {
        System.err.println("[CraftTweaker] ERROR: " + message);
    }
}
