/*
 * Posts a ManaChangeEvent each time a Botania generating flower's addMana is called. The event
 * carries the block state, world, position and added amount.
 */
package com.rendario.eventtweaker.mixins.bot;

import com.rendario.eventtweaker.common.mcevent.mods.ManaChangeEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.api.subtile.SubTileEntity;
import vazkii.botania.api.subtile.SubTileGenerating;

@Mixin(value = SubTileGenerating.class, remap = false)
public class MixinSubTileGenerating extends SubTileEntity {

    /**
     * Injecting at HEAD runs this before the target body, so listeners see the amount before it is
     * added.
     */
    @Inject(method = "addMana", at = @At(value = "HEAD", target = "Lvazkii/botania/api/subtile/SubTileGenerating;addMana(I)V"))
    public void addMana(int mana, CallbackInfo ci) {
        ManaChangeEvent event = new ManaChangeEvent(this.getWorld().func_180495_p(getPos()), this.getWorld(), getPos(), mana);
        event.post();
    }

}
