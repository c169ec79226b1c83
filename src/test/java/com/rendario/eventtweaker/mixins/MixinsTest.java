/*
 * Checks both halves of the mixin setup. The config named by LateMixinLoader must list the
 * expected mixins, each resolving to a class under the config's package. MixinSubTileGenerating
 * must post a ManaChangeEvent carrying the flower's world, position, block state and mana when
 * mana is added.
 */
package com.rendario.eventtweaker.mixins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rendario.eventtweaker.LateMixinLoader;
import com.rendario.eventtweaker.common.mcevent.mods.ManaChangeEvent;
import com.rendario.eventtweaker.mixins.bot.MixinSubTileGenerating;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class MixinsTest {

    @Test
    public void theLoadersConfigNamesBothMixinsInTheirPackage() throws Exception {
        String name = new LateMixinLoader().getMixinConfigs().get(0);
        JsonObject config;
        // The config is read from the classpath under the name the loader returns; if the two
        // names drift apart, getResourceAsStream gives null and this read fails.
        try (Reader reader = new InputStreamReader(getClass().getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8)) {
            config = new JsonParser().parse(reader).getAsJsonObject();
        }
        List<String> mixins = new ArrayList<>();
        for (JsonElement mixin : config.getAsJsonArray("mixins")) {
            mixins.add(mixin.getAsString());
            // Class.forName throws when package + "." + entry names no class, so a mixin that was
            // moved or renamed without updating the config fails here.
            Class.forName(config.get("package").getAsString() + "." + mixin.getAsString());
        }
        assertEquals(Arrays.asList("MixinRewardTable", "bot.MixinSubTileGenerating"), mixins);
    }

    /**
     * Keeps each ManaChangeEvent posted to it, so the test can check how many were posted and what
     * they held.
     */
    public static class ManaRecorder {
        final List<ManaChangeEvent> posted = new ArrayList<>();

        @SubscribeEvent
        public void onManaChange(ManaChangeEvent event) {
            posted.add(event);
        }
    }

    @Test
    public void addingManaPostsTheFlowersWorldPosStateAndMana() {
        World world = new World();
        BlockPos pos = new BlockPos(3, 70, -8);
        IBlockState state = new IBlockState() {
        };
        world.func_175656_a(pos, state);
        MixinSubTileGenerating flower = new MixinSubTileGenerating();
        flower.world = world;
        flower.pos = pos;
        ManaRecorder recorder = new ManaRecorder();
        MinecraftForge.EVENT_BUS.register(recorder);

        // Calls the mixin body directly, as its injection would, with a non-cancellable
        // CallbackInfo; the state it posts must come from the world at the flower's position.
        flower.addMana(40, new CallbackInfo("addMana", false));

        // Exactly one event per addMana call, carrying the very objects the flower holds rather
        // than copies.
        assertEquals(1, recorder.posted.size());
        ManaChangeEvent event = recorder.posted.get(0);
        assertSame(world, event.getWorld());
        assertSame(pos, event.getPos());
        assertSame(state, event.getState());
        assertEquals(40, event.getMana());
    }
}
