/*
 * Declares the Forge mod, which must load after CraftTweaker, and forwards each of the three
 * lifecycle events to the proxy's matching hook. The proxy field is filled from the @SidedProxy
 * class names before these handlers run, by Forge or by Example.startMod. The shared logger is
 * public and can be reassigned, which QuestRewardTablesTest does to capture its output.
 */
package com.rendario.eventtweaker;

import com.rendario.eventtweaker.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Tags.MOD_ID, name = Tags.MOD_NAME, version = Tags.VERSION, dependencies = "required-after:crafttweaker")
public class EventTweaker {

    public static Logger logger = LogManager.getLogger(Tags.MOD_NAME);

    @SidedProxy(clientSide = "com.rendario.eventtweaker.proxy.ClientProxy", serverSide = "com.rendario.eventtweaker.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.onPreInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.onInit();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.onPostInit();
    }
}
