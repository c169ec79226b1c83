/*
 * Lets scripts register chat handlers and relays chat events to them. onClientChat and
 * onServerChat add a handler to one of two static lists shared by the whole game and return a
 * handle, which the tests close to detach it. The @SubscribeEvent methods are registered as static
 * listeners by CommonProxy.onInit; they wrap each event and publish it to the matching list. The
 * manager argument is not read: it only lets scripts call these as methods of IEventManager.
 */
package com.rendario.eventtweaker.common.event;

import com.rendario.eventtweaker.client.api.event.IClientChatEvent;
import com.rendario.eventtweaker.client.impl.event.MCClientChatEvent;
import com.rendario.eventtweaker.common.api.event.IServerChatEvent;
import com.rendario.eventtweaker.common.impl.event.MCServerChatEvent;
import com.rendario.eventtweaker.common.mcevent.mc.ClientChatEvent;

import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.event.IEventHandle;
import crafttweaker.events.IEventManager;
import crafttweaker.util.EventList;
import crafttweaker.util.IEventHandler;

import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import stanhebben.zenscript.annotations.ZenExpansion;
import stanhebben.zenscript.annotations.ZenMethod;

/**
 * Adds the chat events to the scripts' event manager, and hands each Forge chat event to the
 * script handlers.
 */
@ZenRegister
@ZenExpansion("crafttweaker.events.IEventManager")
public class CommonEvent {
    private static final EventList<IClientChatEvent> CLIENT_CHAT = new EventList<>();
    private static final EventList<IServerChatEvent> SERVER_CHAT = new EventList<>();

    @ZenMethod
    public static IEventHandle onClientChat(IEventManager manager, IEventHandler<IClientChatEvent> ev) {
        return CLIENT_CHAT.add(ev);
    }

    @ZenMethod
    public static IEventHandle onServerChat(IEventManager manager, IEventHandler<IServerChatEvent> ev) {
        return SERVER_CHAT.add(ev);
    }

    @SubscribeEvent
    public static void onClientChatEvent(ClientChatEvent event) {
        // Wrapping is skipped when no script listens, so an event with no handlers creates no
        // wrapper.
        if (CLIENT_CHAT.hasHandlers()) {
            CLIENT_CHAT.publish(new MCClientChatEvent(event));
        }
    }

    @SubscribeEvent
    public static void onServerChatEvent(ServerChatEvent event) {
        if (SERVER_CHAT.hasHandlers()) {
            SERVER_CHAT.publish(new MCServerChatEvent(event));
        }
    }
}
