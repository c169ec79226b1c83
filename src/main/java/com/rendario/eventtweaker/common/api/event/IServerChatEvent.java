/*
 * Script view of a server-side chat message, registered as
 * mods.eventtweaker.event.ServerChatEvent, giving the message text, the sender's username and
 * player, plus the cancel state inherited from IEventCancelable.
 */
package com.rendario.eventtweaker.common.api.event;

import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.event.IEventCancelable;
import crafttweaker.api.player.IPlayer;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenGetter;

@ZenRegister
@ZenClass("mods.eventtweaker.event.ServerChatEvent")
public interface IServerChatEvent extends IEventCancelable {
	
	/**
	 * Gets the message being sent
	 *
	 * @return the message
	 */
	@ZenGetter("message")
	String getMessage();

	@ZenGetter("username")
	String getUsername();

	@ZenGetter("player")
	IPlayer getPlayer();
	
}
