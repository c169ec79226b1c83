/*
 * Hooks FTB Quests reward tables so their cached data is cleared as soon as readData or
 * readNetData returns.
 */
package com.rendario.eventtweaker.mixins;

import com.feed_the_beast.ftbquests.quest.loot.RewardTable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = RewardTable.class, remap = false)
public abstract class MixinRewardTable {

    /**
     * Gives the mixin access to the target class's own clearCachedData.
     */
    @Shadow public abstract void clearCachedData();

    @Inject(method = { "readData", "readNetData" }, at = @At("RETURN"))
    private void eventtweaker$refreshRewardTableCache(CallbackInfo ci) {
        clearCachedData();
    }

}
