// Stand-in for CraftTweaker's IData: a script value.
package crafttweaker.api.data;

public interface IData {

    /** A Map of String to IData, a String, an Integer or a Boolean. */
    Object value();
}
