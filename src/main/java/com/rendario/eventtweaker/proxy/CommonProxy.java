/*
 * Setup run from EventTweaker's lifecycle handlers: pre-init calls PacketHandler.init, and init
 * subscribes CommonEvent's static chat listeners and, only when ftbquests is loaded,
 * QuestRewardTables. Post-init does nothing.
 */
package com.rendario.eventtweaker.proxy;

import com.rendario.eventtweaker.common.api.methods.QuestRewardTables;
import com.rendario.eventtweaker.common.event.CommonEvent;
import com.rendario.eventtweaker.common.network.PacketHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;

public class CommonProxy {

    public void onPreInit() {
        PacketHandler.init();
    }

    public void onInit() {
        MinecraftForge.EVENT_BUS.register(CommonEvent.class);

        if (Loader.isModLoaded("ftbquests")) {
            MinecraftForge.EVENT_BUS.register(QuestRewardTables.class);
        }
    }

    public void onPostInit() {
    }

}
