/*
 * Owns the mod's "eventtweaker" network channel and registers its messages. init must run before
 * any message is sent on the channel.
 */
package com.rendario.eventtweaker.common.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("eventtweaker");
    /**
     * Each registration takes the next number as its discriminator.
     */
    public static int num = 0;

    public static void init() {
        // Side.SERVER means the message is handled when the server receives it.
        INSTANCE.registerMessage(MessageServerChatEvent.class, MessageServerChatEvent.class, num++, Side.SERVER);
    }

}
