/*
 * Posts chat events on the bus with one script handler attached at a time and records what the
 * handler saw. Each handle is closed in finally, so a failing post can't leave its handler in the
 * static lists that later tests share. startMod runs once for the class so CommonEvent is
 * subscribed before any post.
 */
package com.rendario.eventtweaker.common.event;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import crafttweaker.api.event.IEventHandle;
import crafttweaker.events.IEventManager;
import example.Example;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.event.ServerChatEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class CommonEventTest {
    private static final IEventManager EVENTS = new IEventManager() {
    };

    @BeforeClass
    public static void startMod() throws ReflectiveOperationException {
        Example.startMod();
    }

    @Test
    public void clientChatCrossesThePacketToAScriptThatCanCancelIt() {
        List<String> seen = new ArrayList<>();
        IEventHandle handle = CommonEvent.onClientChat(EVENTS, chat -> {
            seen.add(chat.getMessage());
            seen.add(chat.getOriginalMessage());
            chat.cancel();
            seen.add("cancelled " + chat.isCanceled());
        });
        try {
            // Created as "héllo" and then changed, so the handler sees "Hello, world" as the
            // message and "héllo" as the original, and its cancel shows at once in isCanceled.
            ClientChatEvent chat = new ClientChatEvent("héllo");
            chat.setMessage("Hello, world");
            EVENT_BUS.post(chat);
        } finally {
            handle.close();
        }
        assertEquals(Arrays.asList("Hello, world", "héllo", "cancelled true"), seen);
    }

    @Test
    public void serverChatReachesAScriptThatCancelsOnlyWhatItChooses() {
        List<String> seen = new ArrayList<>();
        IEventHandle handle = CommonEvent.onServerChat(EVENTS, chat -> {
            seen.add(chat.getMessage() + "/" + chat.getUsername() + "/" + chat.getPlayer().getName());
            if (chat.getMessage().contains("spam")) {
                chat.cancel();
            }
        });
        try {
            // post returns the cancel state, false for "hello" and true for "buy spam", while the
            // recorded list shows the handler saw both with the player's name.
            assertFalse(EVENT_BUS.post(new ServerChatEvent(new EntityPlayerMP("Alex"), "hello")));
            assertTrue(EVENT_BUS.post(new ServerChatEvent(new EntityPlayerMP("Alex"), "buy spam")));
        } finally {
            handle.close();
        }
        assertEquals(Arrays.asList("hello/Alex/Alex", "buy spam/Alex/Alex"), seen);
    }
}
