// Stand-in for FTB Quests' ServerQuestFile: the reward tables, saved with their ids to a file in its folder.
package com.feed_the_beast.ftbquests.quest;

import com.feed_the_beast.ftbquests.quest.loot.RewardTable;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;

public class ServerQuestFile {
    public static ServerQuestFile INSTANCE;
    public final File folder;
    public final List<RewardTable> rewardTables = new ArrayList<>();
    private final Set<Integer> ids = new HashSet<>();

    public ServerQuestFile(File folder) {
        this.folder = folder;
    }

    /** The lowest id that the id map doesn't hold. */
    public int newID() {
        int id = 1;
        while (ids.contains(id)) {
            id++;
        }
        return id;
    }

    public void refreshIDMap() {
        ids.clear();
        rewardTables.forEach(table -> ids.add(table.id));
    }

    public void clearCachedData() {
        // Nothing is cached here.
    }

    /** Writes reward_tables.snbt: a line for each table, its id and its data. */
    public void save() {
        StringBuilder text = new StringBuilder();
        for (RewardTable table : rewardTables) {
            NBTTagCompound data = new NBTTagCompound();
            table.writeData(data);
            text.append(table.id).append(' ').append(data).append('\n');
        }
        try {
            Files.write(new File(folder, "reward_tables.snbt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
