// Stand-in for FTB Quests' RewardType and its registry: the types a reward may have.
package com.feed_the_beast.ftbquests.quest.reward;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class RewardType {
    private static final Map<ResourceLocation, RewardType> TYPES = new HashMap<>();

    static {
        for (String name : "item xp xp_levels command advancement toast custom choice".split(" ")) {
            TYPES.put(new ResourceLocation("ftbquests:" + name), new RewardType(name));
        }
    }

    private final String name;

    private RewardType(String name) {
        this.name = name;
    }

    public static Registry getRegistry() {
        return TYPES::get;
    }

    /** A choice picks among other rewards, so a list of rewards can't hold one. */
    public boolean getExcludeFromListRewards() {
        return name.equals("choice");
    }

    public Reward provide() {
        return name.equals("item") ? new ItemReward(this) : new Reward(this);
    }

    public interface Registry {

        RewardType getValue(ResourceLocation name);
    }
}
