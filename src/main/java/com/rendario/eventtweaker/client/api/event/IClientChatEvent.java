package com.rendario.eventtweaker.client.api.event;

import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.event.IEventCancelable;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenGetter;

/**
 * Script-facing client chat event. It can be cancelled and exposes both the possibly edited
 * message and the text originally typed.
 */
@ZenRegister
@ZenClass("mods.eventtweaker.event.ClientChatEvent")
public interface IClientChatEvent extends IEventCancelable {
	
	/**
	 * Gets the new message being sent
	 *
	 * @return the new message
	 */
	@ZenGetter("message")
	String getMessage();
	
	/**
	 * Gets the original message that the player typed
	 *
	 * @return the original message
	 */
	@ZenGetter("originalMessage")
	String getOriginalMessage();
	
}
