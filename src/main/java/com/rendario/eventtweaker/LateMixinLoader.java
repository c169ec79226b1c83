package com.rendario.eventtweaker;

import java.util.Collections;
import java.util.List;

import zone.rong.mixinbooter.ILateMixinLoader;

/**
 * Hands the mod's mixin config to MixinBooter once the mods it targets have loaded.
 */
public class LateMixinLoader implements ILateMixinLoader {

    @Override
    public List<String> getMixinConfigs() {
        return Collections.singletonList("mixins.eventtweaker.json");
    }
}
