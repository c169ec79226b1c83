/*
 * Client proxy that adds client event handlers to the common setup.
 */
package com.rendario.eventtweaker.proxy;

import com.rendario.eventtweaker.client.event.ClientEvent;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

    @Override
    public void onInit() {
        // Runs the common setup before the client handlers are registered.
        super.onInit();

        // Registering the class subscribes its static handler methods.
        MinecraftForge.EVENT_BUS.register(ClientEvent.class);
    }

    @Override
    public void onPreInit() {
        super.onPreInit();

    }

    @Override
    public void onPostInit() {
        super.onPostInit();
    }

}
