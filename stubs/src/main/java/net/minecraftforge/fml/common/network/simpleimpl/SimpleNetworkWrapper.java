// Stand-in for FML's SimpleNetworkWrapper: a message sent to the server is encoded, decoded into a new
// message and handed to a new instance of the handler registered for the server side, in this process.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Class<?>> serverHandlers = new HashMap<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        if (side == Side.SERVER) {
            serverHandlers.put(message, handler);
        }
    }

    @SuppressWarnings("unchecked")
    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().getConstructor().newInstance();
            received.fromBytes(buf);
            IMessageHandler<IMessage, ?> handler =
                    (IMessageHandler<IMessage, ?>) serverHandlers.get(message.getClass()).getConstructor().newInstance();
            handler.onMessage(received, new MessageContext(null, Side.SERVER));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
