/*
 * Forwards client chat to the server: on each Forge ClientChatEvent it sends a
 * MessageServerChatEvent packet carrying both the original text and the current message text.
 */
package com.rendario.eventtweaker.client.event;

import com.rendario.eventtweaker.common.network.MessageServerChatEvent;
import com.rendario.eventtweaker.common.network.PacketHandler;

import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientEvent {



    @SubscribeEvent
    public static void onClientChatEvent(ClientChatEvent event) {
        PacketHandler.INSTANCE.sendToServer(new MessageServerChatEvent(event.getOriginalMessage(), event.getMessage()));
    }
}
