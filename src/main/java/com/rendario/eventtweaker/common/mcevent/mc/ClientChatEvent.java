/*
 * Holds a chat message's original text and its current text, for posting on the Forge bus.
 */
package com.rendario.eventtweaker.common.mcevent.mc;

import com.rendario.eventtweaker.common.mcevent.BaseEvent;

import net.minecraftforge.fml.common.eventhandler.Cancelable;

/**
 * Lets handlers cancel the event.
 */
@Cancelable
public class ClientChatEvent extends BaseEvent {
    /**
     * Neither field has a setter, so both stay fixed once built.
     */
    private String originalMessage;
    private String message;

    public ClientChatEvent(String originalMessage, String message) {
        this.originalMessage = originalMessage;
        this.message = message;
    }

    public String getOriginalMessage() {
        return originalMessage;
    }

    public String getMessage() {
        return message;
    }
}
