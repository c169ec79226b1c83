// Stand-in for FTB Quests' WeightedReward: a reward and its weight in a table.
package com.feed_the_beast.ftbquests.quest.loot;

import com.feed_the_beast.ftbquests.quest.reward.Reward;

public class WeightedReward {
    public final Reward reward;
    public final int weight;

    public WeightedReward(Reward reward, int weight) {
        this.reward = reward;
        this.weight = weight;
    }
}
