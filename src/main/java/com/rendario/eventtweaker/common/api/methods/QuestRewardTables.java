/*
 * Lets scripts define FTB Quests reward tables by ID and writes them into the server quest file
 * when the universe loads. A script calls add to get a builder, and register checks the ID, copies
 * the data, normalizes and validates it in prepare, then stores it in DEFINITIONS. On
 * UniverseLoadedEvent.Post each stored definition goes through apply, which finds the quest-file
 * table carrying that ID's marker tag and checks reward types, item counts and loot crate IDs. It
 * then creates the table, or rewrites it only when its serialized data differs, and saves the
 * file. Failures are logged per table instead of reaching the script.
 */
package com.rendario.eventtweaker.common.api.methods;

import com.feed_the_beast.ftblib.events.universe.UniverseLoadedEvent;
import com.feed_the_beast.ftbquests.quest.ServerQuestFile;
import com.feed_the_beast.ftbquests.quest.loot.RewardTable;
import com.feed_the_beast.ftbquests.quest.loot.WeightedReward;
import com.feed_the_beast.ftbquests.quest.reward.ItemReward;
import com.feed_the_beast.ftbquests.quest.reward.RewardType;
import com.rendario.eventtweaker.EventTweaker;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenRegister
@ModOnly("ftbquests")
@ZenClass("mods.eventtweaker.ftbquests.RewardTable")
public final class QuestRewardTables {
    /**
     * Prefix of the marker tag that ties a quest-file table to a script ID; the ID gems gets the
     * marker eventtweaker_reward_table_gems.
     */
    private static final String TAG_PREFIX = "eventtweaker_reward_table_";
    /**
     * Checked with matches, so the whole string must fit and an empty script ID fails; loot crate
     * IDs skip the check when empty.
     */
    private static final Pattern ID_PATTERN = Pattern.compile("[a-z0-9_]+");
    /**
     * Keyed by script ID; the LinkedHashMap keeps registration order, so tables are applied in the
     * order scripts registered them.
     */
    private static final Map<String, NBTTagCompound> DEFINITIONS = new LinkedHashMap<>();

    private QuestRewardTables() {
    }

    @ZenMethod
    public static RewardTableBuilder add(String id) {
        return new RewardTableBuilder(id);
    }

    /**
     * Any IllegalArgumentException from the ID check, prepare or the duplicate check is logged
     * through CraftTweaker, and the definition is then not stored.
     */
    static void register(String id, NBTTagCompound data) {
        try {
            if (id == null || !ID_PATTERN.matcher(id).matches()) {
                throw new IllegalArgumentException("Script ID must contain only lowercase letters, digits, and underscores");
            }

            // prepare mutates the copy, so the caller's compound is left unchanged and later edits
            // to it do not reach the stored definition.
            NBTTagCompound definition = data.func_74737_b();
            prepare(id, definition);

            // Runs after full validation; the first registration of an ID wins and any later one
            // is logged as an error.
            if (DEFINITIONS.putIfAbsent(id, definition) != null) {
                throw new IllegalArgumentException("Script ID is already registered");
            }
        } catch (IllegalArgumentException exception) {
            CraftTweakerAPI.logError("FTB Quests reward table " + id + ": " + exception.getMessage());
        }
    }

    /**
     * Rejects a null conversion result or an empty stack, so every item reward and icon written by
     * RewardEntry holds a real item.
     */
    static ItemStack requireStack(IItemStack item) {
        ItemStack stack = CraftTweakerMC.getItemStack(item);
        if (stack == null || stack.func_190926_b()) {
            throw new IllegalArgumentException("Reward items and icons require a valid item stack");
        }
        return stack;
    }

    static NBTTagList tags(String[] values) {
        NBTTagList tags = new NBTTagList();

        for (String value : values) {
            tags.func_74742_a(new NBTTagString(value));
        }

        return tags;
    }

    /**
     * Applies every stored definition to the current server quest file once the universe has
     * finished loading.
     */
    @SubscribeEvent
    public static void onUniverseLoaded(UniverseLoadedEvent.Post event) {
        ServerQuestFile file = ServerQuestFile.INSTANCE;

        for (Map.Entry<String, NBTTagCompound> entry : DEFINITIONS.entrySet()) {
            try {
                // Passes a copy so whatever apply does with the compound leaves the stored
                // definition intact for a later load.
                apply(file, entry.getKey(), entry.getValue().func_74737_b());
            } catch (RuntimeException exception) {
                // One failing table is logged with its ID and stack trace, and the loop goes on
                // with the remaining definitions.
                EventTweaker.logger.error("Failed to apply FTB Quests reward table {}", entry.getKey(), exception);
            }
        }
    }

    /**
     * Normalizes and checks a definition in place: fills loot_size, adds the marker tag, checks
     * reward weights and loot crate fields, and throws on the first bad value.
     */
    private static void prepare(String id, NBTTagCompound data) {
        // Absent loot_size becomes 1; a present value must be an integer of at least 1, and it is
        // written back as an int.
        data.func_74768_a("loot_size", readInt(data, "loot_size", 1, 1));
        // Held as a long so summing many int weights cannot wrap before the limit check below.
        long totalWeight = readInt(data, "empty_weight", 0, 0);
        // 8 is the NBT string type; getTagList gives an empty list when the key is absent or holds
        // another type.
        NBTTagList tags = data.func_150295_c("tags", 8);

        for (int index = 0; index < tags.func_74745_c(); index++) {
            // User tags may not carry the reserved prefix, so the only marker on a table is the
            // one for its own ID, which apply relies on to find it.
            if (tags.func_150307_f(index).startsWith(TAG_PREFIX)) {
                throw new IllegalArgumentException("The tags list cannot contain reserved EventTweaker reward table markers");
            }
        }

        // Marker tag used to find this table again in the quest file
        tags.func_74742_a(new NBTTagString(TAG_PREFIX + id));
        data.func_74782_a("tags", tags);

        // 10 is the NBT compound type, so each entry is read as a reward compound.
        NBTTagList rewards = data.func_150295_c("rewards", 10);
        for (int index = 0; index < rewards.func_74745_c(); index++) {
            NBTTagCompound reward = rewards.func_150305_b(index);
            // Missing weights count as 1; with empty_weight 2 and rewards weighted 3 and unset,
            // the total is 6.
            totalWeight += readInt(reward, "weight", 1, 1);
        }

        // The combined weight of rewards plus empty outcomes must fit in an int.
        if (totalWeight > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("The combined weight of rewards and empty outcomes exceeds the integer limit");
        }

        if (data.func_74764_b("loot_crate")) {
            NBTTagCompound crate = data.func_74775_l("loot_crate");
            String crateId = crate.func_74779_i("string_id");

            if (!crateId.isEmpty() && !ID_PATTERN.matcher(crateId).matches()) {
                throw new IllegalArgumentException("Loot crate ID must contain only lowercase letters, digits, and underscores");
            }

            // Absent color defaults to 0xFFFFFF; readInt already rejects negatives, so only values
            // above 24 bits need this check.
            int color = readInt(crate, "color", 0xFFFFFF, 0);
            if (color > 0xFFFFFF) {
                throw new IllegalArgumentException("Loot crate color must be a 24-bit RGB value");
            }
            crate.func_74768_a("color", color);

            NBTTagCompound drops = crate.func_74775_l("drops");
            // Drop counts are only checked to be non-negative integers and are not written back.
            readInt(drops, "passive", 0, 0);
            readInt(drops, "monster", 0, 0);
            readInt(drops, "boss", 0, 0);
        }
    }

    /**
     * Creates or updates the quest-file table for one ID, validating the whole candidate before
     * touching the file so a failure leaves the file unchanged.
     */
    private static void apply(ServerQuestFile file, String id, NBTTagCompound definition) {
        String marker = TAG_PREFIX + id;
        RewardTable existing = null;

        // Finds the table holding this ID's marker; two tables holding it make the target
        // ambiguous, so that throws.
        for (RewardTable table : file.rewardTables) {
            if (table.hasTag(marker)) {
                if (existing != null) {
                    throw new IllegalArgumentException("Multiple reward tables in the quest file use marker " + marker);
                }
                existing = table;
            }
        }

        // Checks reward types before building the candidate, so unknown or excluded types fail
        // with a clear message.
        NBTTagList rewards = definition.func_150295_c("rewards", 10);
        for (int index = 0; index < rewards.func_74745_c(); index++) {
            String type = rewards.func_150305_b(index).func_74779_i("type");
            // An empty type means item, and bare names get the ftbquests namespace: xp becomes
            // ftbquests:xp, while mymod:gem stays as written.
            if (type.isEmpty()) {
                type = "item";
            }
            if (!type.contains(":")) {
                type = "ftbquests:" + type;
            }

            ResourceLocation name = new ResourceLocation(type);
            RewardType rewardType = RewardType.getRegistry().getValue(name);
            if (rewardType == null || rewardType.getExcludeFromListRewards()) {
                throw new IllegalArgumentException("The reward table editor does not support reward type " + name);
            }
        }

        RewardTable candidate = new RewardTable(file);
        // Reusing the existing table's ID keeps its identity in the quest file; a new table gets a
        // fresh ID from the file.
        candidate.id = existing != null ? existing.id : file.newID();
        candidate.readData(definition);

        // Checked after readData, so the limits apply to the values the reward object actually
        // holds, with count 1..8192 and random bonus 0..8192.
        for (int index = 0; index < candidate.rewards.size(); index++) {
            WeightedReward entry = candidate.rewards.get(index);
            if (entry.reward instanceof ItemReward) {
                ItemReward reward = (ItemReward) entry.reward;
                if (reward.item.func_190926_b() || reward.count < 1 || reward.count > 8192
                        || reward.randomBonus < 0 || reward.randomBonus > 8192) {
                    throw new IllegalArgumentException(
                            "Item reward " + (index + 1) + " has an invalid item stack, count, or random bonus");
                }
            }
        }

        // A loot crate ID must be unique among the other tables; the table being replaced is
        // skipped, so it can keep its own ID.
        if (candidate.lootCrate != null) {
            String crateId = candidate.lootCrate.getStringID();
            for (RewardTable table : file.rewardTables) {
                if (table != existing && table.lootCrate != null
                        && crateId.equals(table.lootCrate.getStringID())) {
                    throw new IllegalArgumentException("Loot crate ID is already in use: " + crateId);
                }
            }
        }

        if (existing == null) {
            candidate.onCreated();
            file.refreshIDMap();
        } else {
            // Compares both tables' serialized forms; if they match, it returns without saving, so
            // reloading unchanged scripts does not rewrite the quest file.
            NBTTagCompound current = new NBTTagCompound();
            existing.writeData(current);
            NBTTagCompound updated = new NBTTagCompound();
            candidate.writeData(updated);

            if (current.equals(updated)) {
                return;
            }

            // Updates the existing object in place, so it stays the entry in file.rewardTables,
            // then clears the cached data of both table and file.
            existing.readData(updated);
            existing.clearCachedData();
            file.clearCachedData();
        }

        file.save();
    }

    /**
     * Reads an optional integer field: absent gives defaultValue, any non-integer tag throws, and
     * the value must lie between minimum and Integer.MAX_VALUE.
     */
    private static int readInt(NBTTagCompound parent, String key, int defaultValue, int minimum) {
        NBTBase tag = parent.func_74781_a(key);
        if (tag == null) {
            return defaultValue;
        }
        // Tag ids 1..4 are byte, short, int and long
        if (tag.func_74732_a() < 1 || tag.func_74732_a() > 4) {
            throw new IllegalArgumentException("Expected an integer for field " + key);
        }

        // Byte, short, int and long tags are all read as long; a long tag holding 3000000000
        // passes the type check but fails the range check.
        long value = ((NBTPrimitive) tag).func_150291_c();
        if (value < minimum || value > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Value out of range for field " + key + " = " + value);
        }
        return (int) value;
    }
}
