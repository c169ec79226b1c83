/*
 * Wraps a Forge server chat event so CraftTweaker scripts can read the message and sender and
 * cancel it. Every getter reads the wrapped event live, so changes made by earlier handlers show
 * through.
 */
package com.rendario.eventtweaker.common.impl.event;

import com.rendario.eventtweaker.common.api.event.IServerChatEvent;

import crafttweaker.api.minecraft.CraftTweakerMC;
import crafttweaker.api.player.IPlayer;

import net.minecraftforge.event.ServerChatEvent;

public class MCServerChatEvent implements IServerChatEvent {
    private final ServerChatEvent event;

    public MCServerChatEvent(ServerChatEvent event) {
        this.event = event;
    }

    @Override
    public String getMessage() {
        return this.event.getMessage();
    }

    @Override
    public String getUsername() {
        return this.event.getUsername();
    }

    @Override
    public IPlayer getPlayer() {
        // Converts the Forge player into CraftTweaker's player type on each call.
        return CraftTweakerMC.getIPlayer(this.event.getPlayer());
    }

    public boolean isCanceled() {
        return this.event.isCanceled();
    }

    public void setCanceled(boolean b) {
        this.event.setCanceled(b);
    }
}
