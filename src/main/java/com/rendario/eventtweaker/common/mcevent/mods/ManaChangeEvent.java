/*
 * Carries the block state, world, position and mana amount of a mana change to bus listeners; the
 * fields are set once in the constructor and only read afterwards. In MixinsTest, adding 40 mana
 * at a flower yields an event whose getMana is 40.
 */
package com.rendario.eventtweaker.common.mcevent.mods;

import com.rendario.eventtweaker.common.mcevent.BaseEvent;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ManaChangeEvent extends BaseEvent {
    private IBlockState state;
    private World world;
    private BlockPos pos;
    private int mana;

    public ManaChangeEvent(IBlockState state, World world, BlockPos pos, int mana) {
        this.state = state;
        this.world = world;
        this.pos = pos;
        this.mana = mana;
    }

    public IBlockState getState() {
        return state;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public int getMana() {
        return mana;
    }
}
