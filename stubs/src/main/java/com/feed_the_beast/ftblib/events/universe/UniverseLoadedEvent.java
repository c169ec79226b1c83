// Stand-in for FTB Library's UniverseLoadedEvent: the server's universe has loaded.
package com.feed_the_beast.ftblib.events.universe;

import net.minecraftforge.fml.common.eventhandler.Event;

public class UniverseLoadedEvent extends Event {

    public static class Post extends UniverseLoadedEvent {
    }
}
