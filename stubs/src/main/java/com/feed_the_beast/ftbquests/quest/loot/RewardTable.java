// Stand-in for FTB Quests' RewardTable: keeps the data it reads and builds its rewards and loot crate from it.
package com.feed_the_beast.ftbquests.quest.loot;

import com.feed_the_beast.ftbquests.quest.ServerQuestFile;
import com.feed_the_beast.ftbquests.quest.reward.Reward;
import com.feed_the_beast.ftbquests.quest.reward.RewardType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

public class RewardTable {
    public final ServerQuestFile file;
    public int id;
    public final List<WeightedReward> rewards = new ArrayList<>();
    public LootCrate lootCrate;
    private NBTTagCompound data = new NBTTagCompound();

    public RewardTable(ServerQuestFile file) {
        this.file = file;
    }

    public boolean hasTag(String tag) {
        NBTTagList tags = data.func_150295_c("tags", 8);
        for (int index = 0; index < tags.func_74745_c(); index++) {
            if (tags.func_150307_f(index).equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /** A reward of a type that the registry doesn't know is left out; a missing weight is 1. */
    public void readData(NBTTagCompound nbt) {
        data = nbt.func_74737_b();
        rewards.clear();
        NBTTagList list = nbt.func_150295_c("rewards", 10);
        for (int index = 0; index < list.func_74745_c(); index++) {
            NBTTagCompound entry = list.func_150305_b(index);
            String type = entry.func_74779_i("type");
            RewardType rewardType = RewardType.getRegistry().getValue(new ResourceLocation(
                    type.isEmpty() ? "ftbquests:item" : type.contains(":") ? type : "ftbquests:" + type));
            if (rewardType != null) {
                Reward reward = rewardType.provide();
                reward.readData(entry);
                rewards.add(new WeightedReward(reward, entry.func_74764_b("weight") ? entry.func_74762_e("weight") : 1));
            }
        }
        lootCrate = nbt.func_74764_b("loot_crate") ? new LootCrate(this, nbt.func_74775_l("loot_crate")) : null;
    }

    public void writeData(NBTTagCompound nbt) {
        // In this stub writeData only merges back the compound that readData copied, so changes
        // made to the table's fields afterwards are never written; FTB Quests' RewardTable writes
        // its data from its fields.
        nbt.func_179237_a(data);
    }

    public void onCreated() {
        file.rewardTables.add(this);
    }

    public void clearCachedData() {
        // Nothing is cached here.
    }
}
