/*
 * Builds one FTB Quests reward as an NBT compound from scripts. Static factories create an entry
 * of a given type with its own fields, and chainable setters add common fields or item-only ones.
 * Item-only setters check the type first and throw otherwise, and copyData returns a copy of the
 * compound to package code.
 */
package com.rendario.eventtweaker.common.api.methods;

import com.latmod.mods.itemfilters.item.ItemMissing;

import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.data.IData;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

import stanhebben.zenscript.annotations.Optional;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenRegister
@ModOnly("ftbquests")
@ZenClass("mods.eventtweaker.ftbquests.RewardEntry")
public final class RewardEntry {
    /**
     * Mutable compound that every setter writes into; its type key is set once, by the
     * constructor.
     */
    private final NBTTagCompound data;

    private RewardEntry(String type, NBTTagCompound data) {
        this.data = data;
        // Written after the fields are in place, so in of a type key inside the supplied fields is
        // replaced by the type argument.
        data.func_74778_a("type", type);
    }

    private RewardEntry(String type) {
        this(type, new NBTTagCompound());
    }

    @ZenMethod
    public static RewardEntry item(IItemStack item) {
        // A stack of 16 diamonds gives count 16, then the stored stack is reduced to a single
        // diamond so the size lives only in count.
        ItemStack stack = QuestRewardTables.requireStack(item).func_77946_l();
        RewardEntry reward = new RewardEntry("item").setCount(stack.func_190916_E());
        stack.func_190920_e(1);
        reward.data.func_74782_a("item", ItemMissing.write(stack, false));
        return reward;
    }

    @ZenMethod
    public static RewardEntry xp(@Optional(valueLong = 100L) int points) {
        if (points < 1) {
            throw new IllegalArgumentException("Experience points must be at least 1");
        }
        RewardEntry reward = new RewardEntry("xp");
        reward.data.func_74768_a("xp", points);
        return reward;
    }

    @ZenMethod
    public static RewardEntry xpLevels(@Optional(valueLong = 1L) int levels) {
        if (levels < 1) {
            throw new IllegalArgumentException("Experience levels must be at least 1");
        }
        RewardEntry reward = new RewardEntry("xp_levels");
        reward.data.func_74768_a("xp_levels", levels);
        return reward;
    }

    @ZenMethod
    public static RewardEntry command(@Optional("/say Hi, @team!") String command,
                                      @Optional boolean asPlayer) {
        RewardEntry reward = new RewardEntry("command");
        reward.data.func_74778_a("command", command);
        reward.data.func_74757_a("player_command", asPlayer);
        return reward;
    }

    @ZenMethod
    public static RewardEntry advancement(String id) {
        // An empty criterion is passed along with the advancement ID.
        return advancement(id, "");
    }

    @ZenMethod
    public static RewardEntry advancement(String id, String criterion) {
        RewardEntry reward = new RewardEntry("advancement");
        reward.data.func_74778_a("advancement", id);
        reward.data.func_74778_a("criterion", criterion);
        return reward;
    }

    @ZenMethod
    public static RewardEntry toast() {
        // Same as toast with an empty description.
        return toast("");
    }

    @ZenMethod
    public static RewardEntry toast(String description) {
        RewardEntry reward = new RewardEntry("toast");
        reward.data.func_74778_a("description", description);
        return reward;
    }

    @ZenMethod
    public static RewardEntry custom() {
        return new RewardEntry("custom");
    }

    @ZenMethod
    public static RewardEntry of(String type, IData fields) {
        NBTBase tag = CraftTweakerMC.getNBT(fields);
        if (!(tag instanceof NBTTagCompound)) {
            throw new IllegalArgumentException("Reward fields must be an IData map with string keys");
        }
        return new RewardEntry(type, ((NBTTagCompound) tag).func_74737_b());
    }

    @ZenMethod
    public RewardEntry setWeight(int weight) {
        data.func_74768_a("weight", weight);
        return this;
    }

    @ZenMethod
    public RewardEntry setTitle(String title) {
        data.func_74778_a("title", title);
        return this;
    }

    @ZenMethod
    public RewardEntry setIcon(IItemStack icon) {
        data.func_74782_a("icon", ItemMissing.write(QuestRewardTables.requireStack(icon), false));
        return this;
    }

    @ZenMethod
    public RewardEntry setTags(String[] tags) {
        data.func_74782_a("tags", QuestRewardTables.tags(tags));
        return this;
    }

    @ZenMethod
    public RewardEntry setTeamReward(boolean teamReward) {
        data.func_74757_a("team_reward", teamReward);
        return this;
    }

    @ZenMethod
    public RewardEntry setAutoClaim(String mode) {
        switch (mode) {
            case "default":
            case "disabled":
            case "enabled":
            case "no_toast":
            case "invisible":
                data.func_74778_a("auto", mode);
                return this;
        }
        throw new IllegalArgumentException("Unknown auto-claim mode: " + mode);
    }

    @ZenMethod
    public RewardEntry setCount(int count) {
        requireItemReward();
        if (count < 1 || count > 8192) {
            throw new IllegalArgumentException("Item count must be between 1 and 8192");
        }
        data.func_74768_a("count", count);
        return this;
    }

    @ZenMethod
    public RewardEntry setRandomBonus(int bonus) {
        requireItemReward();
        data.func_74768_a("random_bonus", bonus);
        return this;
    }

    @ZenMethod
    public RewardEntry setOnlyOne(boolean onlyOne) {
        requireItemReward();
        data.func_74757_a("only_one", onlyOne);
        return this;
    }

    /**
     * Returns a copy, so later setter calls on this entry do not change data already handed out.
     */
    NBTTagCompound copyData() {
        return data.func_74737_b();
    }

    /**
     * Accepts both the bare and the namespaced item type, because QuestRewardTables.apply treats
     * item as ftbquests:item.
     */
    private void requireItemReward() {
        String type = data.func_74779_i("type");
        if (!type.equals("item") && !type.equals("ftbquests:item")) {
            throw new IllegalStateException("Count and grant restrictions are only available for item rewards");
        }
    }
}
