/*
 * Drives QuestRewardTables through the host. Each test defines tables with add(...).create(),
 * points ServerQuestFile.INSTANCE at a fresh file in a temporary folder, then posts
 * UniverseLoadedEvent.Post, which merges the definitions into that file. Tables are found again by
 * their eventtweaker_reward_table_<id> tag and inspected through the data they write. Rule
 * breaches surface in two places: at create on System.err, and at universe load through
 * EventTweaker.logger.
 */
package com.rendario.eventtweaker.common.api.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.feed_the_beast.ftblib.events.universe.UniverseLoadedEvent;
import com.feed_the_beast.ftbquests.quest.ServerQuestFile;
import com.feed_the_beast.ftbquests.quest.loot.RewardTable;
import com.feed_the_beast.ftbquests.quest.reward.ItemReward;
import com.rendario.eventtweaker.EventTweaker;
import crafttweaker.api.data.IData;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;
import example.Example;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.simple.SimpleLogger;
import org.apache.logging.log4j.util.PropertiesUtil;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Definitions stay registered for the whole run: each test looks only at its own tables. */
public class QuestRewardTablesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs once for the class, so the proxy has registered QuestRewardTables on the bus before any
     * universe load is posted.
     */
    @BeforeClass
    public static void startMod() throws ReflectiveOperationException {
        Example.startMod();
    }

    private static IItemStack stack(String id, int count) {
        return CraftTweakerMC.getIItemStack(new ItemStack(id, count));
    }

    private ServerQuestFile newQuestFile() {
        // Sets and returns the global file in one step, since the universe-load step works on
        // ServerQuestFile.INSTANCE rather than on a file it is given.
        return ServerQuestFile.INSTANCE = new ServerQuestFile(folder.getRoot());
    }

    private static void loadUniverse() {
        MinecraftForge.EVENT_BUS.post(new UniverseLoadedEvent.Post());
    }

    private File saved() {
        return new File(folder.getRoot(), "reward_tables.snbt");
    }

    private static RewardTable find(ServerQuestFile file, String id) {
        // Matches by marker tag, not by id, because the file hands out ids; gives null when no
        // table carries the tag, which the assertNull checks use for refused definitions.
        return file.rewardTables.stream().filter(table -> table.hasTag("eventtweaker_reward_table_" + id)).findFirst().orElse(null);
    }

    private static NBTTagCompound written(RewardTable table) {
        NBTTagCompound data = new NBTTagCompound();
        table.writeData(data);
        return data;
    }

    @Test
    public void aScriptsTableIsWrittenIntoTheQuestFileOnce() {
        // Mixes both ways of adding items with two plain rewards, giving entries in this order:
        // diamonds at weight 2, xp and command at the default weight 1, and apple at weight 4.
        QuestRewardTables.add("kit").addItem(stack("minecraft:diamond", 16), 2).addReward(RewardEntry.xp(30))
                .addReward(RewardEntry.command("/say hi", false)).addItem(items -> items.add(stack("minecraft:apple", 1), 4)).create();
        ServerQuestFile file = newQuestFile();
        loadUniverse();

        RewardTable table = find(file, "kit");
        ItemReward diamonds = (ItemReward) table.rewards.get(0).reward;
        // The 16 diamonds go into the reward's count while the value read from its stack is 1,
        // hence "minecraft:diamond 16 1".
        assertEquals("minecraft:diamond 16 1", diamonds.item.id + " " + diamonds.count + " " + diamonds.item.func_190916_E());
        assertEquals(Arrays.asList(2, 1, 1, 4), table.rewards.stream().map(reward -> reward.weight).collect(Collectors.toList()));
        // Every table got a positive id and no two share one: the number of distinct positive ids
        // equals the number of tables.
        assertEquals(file.rewardTables.size(), file.rewardTables.stream().mapToInt(each -> each.id).filter(id -> id > 0).distinct().count());
        // Deleting the save proves the first load wrote it; a second load with nothing changed
        // must not write it again.
        assertTrue(saved().delete());

        loadUniverse();
        assertFalse(saved().exists());
    }

    @Test
    public void aMarkedTableWithOlderDataIsUpdatedInPlace() {
        QuestRewardTables.add("upgrade").setTitle("New").addReward(RewardEntry.xpLevels(2)).create();
        ServerQuestFile file = newQuestFile();
        // Builds by hand a table with id 42, title "Old" and the marker tag for "upgrade", as an
        // earlier load would have saved it, then refreshes the id map so newID skips 42.
        RewardTable old = new RewardTable(file);
        old.id = 42;
        NBTTagCompound data = new NBTTagCompound();
        data.func_74778_a("title", "Old");
        data.func_74782_a("tags", QuestRewardTables.tags(new String[] {"eventtweaker_reward_table_upgrade"}));
        old.readData(data);
        file.rewardTables.add(old);
        file.refreshIDMap();
        loadUniverse();

        // The load rewrites the existing object instead of adding a new one, keeping id 42 and
        // taking the new title, and it saves because something changed.
        assertSame(old, find(file, "upgrade"));
        assertEquals(42, old.id);
        assertEquals("New", written(old).func_74779_i("title"));
        assertTrue(saved().exists());
    }

    @Test
    public void aLootCrateIdAlreadyInUseIsNotAppliedAndTheOtherTablesAre() {
        // crate_a claims crate id "shared" first and crate_b asks for the same id, while
        // after_crates is defined later; the conflict drops only crate_b.
        QuestRewardTables.add("crate_a").addReward(RewardEntry.toast()).enableLootCrate("shared").setCrateName("A")
                .setCrateColor(0x00FF00).setCrateGlow(true).setCratePassiveWeight(1).setCrateMonsterWeight(2).setCrateBossWeight(3).create();
        QuestRewardTables.add("crate_b").addReward(RewardEntry.custom()).enableLootCrate("shared").create();
        QuestRewardTables.add("after_crates").addReward(RewardEntry.advancement("minecraft:story/root")).create();
        ServerQuestFile file = newQuestFile();
        loadUniverse();

        RewardTable crate = find(file, "crate_a");
        assertEquals("shared", crate.lootCrate.getStringID());
        // Passive 1, monster 2 and boss 3 are written under loot_crate/drops, shown in the order
        // the compound prints its keys.
        assertEquals("{boss:3,monster:2,passive:1}", written(crate).func_74775_l("loot_crate").func_74775_l("drops").toString());
        assertNull(find(file, "crate_b"));
        assertNotNull(find(file, "after_crates"));
    }

    @Test
    public void scriptLoadRulesAreLoggedAndNothingIsStored() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Rule breaches at create are reported on System.err, so the stream is swapped for a
        // buffer and put back in finally even if a call throws.
        System.setErr(new PrintStream(log, true));
        try {
            // One breach per definition: the id "Bad-Id", a repeated id, a tag in the reserved
            // marker form, Integer.MAX_VALUE plus an empty weight of 1 overflowing int, and crate
            // color 0x1000000.
            QuestRewardTables.add("Bad-Id").create();
            QuestRewardTables.add("twice").setTitle("First").create();
            QuestRewardTables.add("twice").setTitle("Second").create();
            QuestRewardTables.add("reserved").setTags(new String[] {"eventtweaker_reward_table_kit"}).create();
            QuestRewardTables.add("heavy").addReward(RewardEntry.toast().setWeight(Integer.MAX_VALUE)).setEmptyWeight(1).create();
            QuestRewardTables.add("bright").enableLootCrate().setCrateColor(0x1000000).create();
        } finally {
            System.setErr(err);
        }
        for (String message : new String[] {"Bad-Id: Script ID must", "twice: Script ID is already", "reserved: The tags",
                "heavy: The combined weight", "bright: Loot crate color"}) {
            assertTrue(message, log.toString().contains(message));
        }
        ServerQuestFile file = newQuestFile();
        loadUniverse();
        // Of the two "twice" definitions only the first is kept; the second is refused, not
        // merged.
        assertEquals("First", written(find(file, "twice")).func_74779_i("title"));
        for (String id : new String[] {"Bad-Id", "reserved", "heavy", "bright"}) {
            assertNull(id, find(file, id));
        }
    }

    @Test
    public void universeLoadRulesAreLoggedByTheModsLogger() {
        // A count-0 item reward built from raw data passes create and is refused only at universe
        // load, when the entry is read as "Item reward 1".
        Map<String, IData> zeroCount = new HashMap<>();
        zeroCount.put("item", () -> "minecraft:stone");
        zeroCount.put("count", () -> 0);
        // Both unusual types are reported at load under their table ids, the first as
        // ftbquests:mystery.
        QuestRewardTables.add("odd_type").addReward(RewardEntry.of("mystery", HashMap::new)).create();
        QuestRewardTables.add("choice_type").addReward(RewardEntry.of("choice", HashMap::new)).create();
        QuestRewardTables.add("zero_count").addReward(RewardEntry.of("item", () -> zeroCount)).create();
        QuestRewardTables.add("still_fine").create();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Swaps the mod's shared logger for one that writes to a buffer, around the load only, and
        // restores it in finally so later tests log normally.
        Logger logger = EventTweaker.logger;
        EventTweaker.logger = new SimpleLogger("EventTweaker", Level.ALL, false, false, false, false, null, null,
                PropertiesUtil.getProperties(), new PrintStream(log, true));
        ServerQuestFile file = newQuestFile();
        try {
            loadUniverse();
        } finally {
            EventTweaker.logger = logger;
        }
        for (String message : new String[] {"odd_type", "support reward type ftbquests:mystery", "choice_type",
                "zero_count", "Item reward 1 has an invalid"}) {
            assertTrue(message, log.toString().contains(message));
        }
        // The bad entry drops its whole table, while still_fine, which is empty, is still added.
        assertNull(find(file, "zero_count"));
        assertNotNull(find(file, "still_fine"));
    }

    @Test
    public void rewardEntrySettersRefuseWhatTheyDoNotFit() {
        // Unlike the logged rules, these setters throw at the call: setCount on an xp entry, and
        // an autoClaim value the setter does not accept.
        assertThrows(IllegalStateException.class, () -> RewardEntry.xp(10).setCount(2));
        assertThrows(IllegalArgumentException.class, () -> RewardEntry.item(stack("minecraft:stone", 1)).setAutoClaim("sometimes"));
    }
}
