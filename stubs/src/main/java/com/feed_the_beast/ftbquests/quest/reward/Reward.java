// Stand-in for FTB Quests' Reward: one reward, of the type it was read as.
package com.feed_the_beast.ftbquests.quest.reward;

import net.minecraft.nbt.NBTTagCompound;

public class Reward {
    public final RewardType type;

    public Reward(RewardType type) {
        this.type = type;
    }

    public void readData(NBTTagCompound nbt) {
    }
}
