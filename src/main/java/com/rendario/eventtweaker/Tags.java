/*
 * Holds the mod's identifier, display name and version as string constants.
 */
package com.rendario.eventtweaker;

public class Tags {

    public static final String MOD_ID = "eventtweaker";
    public static final String MOD_NAME = "EventTweaker";
    public static final String VERSION = "2.0";

    private Tags() {
    }
}
