/*
 * Network message that carries two chat strings and is also its own handler. On receipt it
 * rebuilds them into a ClientChatEvent and posts it on the world thread.
 */
package com.rendario.eventtweaker.common.network;

import com.rendario.eventtweaker.common.mcevent.mc.ClientChatEvent;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageServerChatEvent implements IMessageHandler<MessageServerChatEvent, IMessage>, IMessage {
    private String originalMessage;
    private String message;

    /**
     * Forge builds the message through this constructor and then fills it with fromBytes.
     */
    public MessageServerChatEvent() {

    }

    public MessageServerChatEvent(String originalMessage, String message) {
        this.originalMessage = originalMessage;
        this.message = message;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must match the write order in toBytes.
        originalMessage = ByteBufUtils.readUTF8String(buf);
        message = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, originalMessage);
        ByteBufUtils.writeUTF8String(buf, message);
    }

    @Override
    public IMessage onMessage(MessageServerChatEvent message, MessageContext ctx) {
        // Copies the fields into locals so the scheduled task captures these values.
        final String receivedOriginal = message.originalMessage;
        final String receivedMessage = message.message;
        // The handler runs off the main thread, so posting is queued on the thread returned by
        // getWorldThread.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            ClientChatEvent clientChatEvent = new ClientChatEvent(receivedOriginal, receivedMessage);
            clientChatEvent.post();
        });
        // Returning null sends no reply.
        return null;
    }

}
