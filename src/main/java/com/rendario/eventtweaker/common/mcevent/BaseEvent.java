/*
 * Base for the mod's own events.
 */
package com.rendario.eventtweaker.common.mcevent;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BaseEvent extends Event {
    public boolean post(){
        // Returns the bus result, which is true when a handler canceled the event.
        return MinecraftForge.EVENT_BUS.post(this);
    }
}
