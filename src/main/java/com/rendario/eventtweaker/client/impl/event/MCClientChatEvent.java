/*
 * Wraps the mod's ClientChatEvent for scripts, passing both reads and the cancel flag straight
 * through to the wrapped event, so a script's cancel lands on the event the bus sees.
 */
package com.rendario.eventtweaker.client.impl.event;

import com.rendario.eventtweaker.client.api.event.IClientChatEvent;
import com.rendario.eventtweaker.common.mcevent.mc.ClientChatEvent;

public class MCClientChatEvent implements IClientChatEvent {
    private final ClientChatEvent event;

    public MCClientChatEvent(ClientChatEvent event) {
        this.event = event;
    }

    @Override
    public String getMessage() {
        return this.event.getMessage();
    }

    @Override
    public String getOriginalMessage() {
        return this.event.getOriginalMessage();
    }

    public boolean isCanceled() {
        return this.event.isCanceled();
    }

    public void setCanceled(boolean b) {
        this.event.setCanceled(b);
    }
}
