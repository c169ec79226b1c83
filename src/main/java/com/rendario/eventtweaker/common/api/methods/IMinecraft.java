/*
 * Exposes two static client-side queries to ZenScript as mods.eventtweaker.Minecraft; both call
 * the Minecraft client class directly, so they rely on that class being loaded.
 */
package com.rendario.eventtweaker.common.api.methods;

import crafttweaker.annotations.ZenRegister;

import net.minecraft.client.Minecraft;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenRegister
@ZenClass("mods.eventtweaker.Minecraft")
public class IMinecraft {

    @ZenMethod
    public static int getfps() {
        return Minecraft.func_175610_ah();
    }

    @ZenMethod
    public static boolean isFullScreen() {
        return Minecraft.func_71410_x().func_71372_G();
    }

}
