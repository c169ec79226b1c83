// Stand-in for FTB Quests' LootCrate: a table's crate, known by its string id or else by the table's id.
package com.feed_the_beast.ftbquests.quest.loot;

import net.minecraft.nbt.NBTTagCompound;

public class LootCrate {
    public final RewardTable table;
    public final String stringID;

    public LootCrate(RewardTable table, NBTTagCompound nbt) {
        this.table = table;
        this.stringID = nbt.func_74779_i("string_id");
    }

    public String getStringID() {
        return stringID.isEmpty() ? Integer.toHexString(table.id) : stringID;
    }
}
