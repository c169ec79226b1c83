// Stand-in for FTB Quests' ItemReward: an item, its count and a random bonus; a missing count is 1.
package com.feed_the_beast.ftbquests.quest.reward;

import com.latmod.mods.itemfilters.item.ItemMissing;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemReward extends Reward {
    public ItemStack item;
    public int count;
    public int randomBonus;

    public ItemReward(RewardType type) {
        super(type);
    }

    @Override
    public void readData(NBTTagCompound nbt) {
        item = ItemMissing.read(nbt.func_74781_a("item"));
        count = nbt.func_74764_b("count") ? nbt.func_74762_e("count") : 1;
        randomBonus = nbt.func_74762_e("random_bonus");
    }
}
