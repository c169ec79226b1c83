/*
 * Collects weighted item rewards for a script callback. add turns each stack into an item
 * RewardEntry with a weight, and appendTo passes the entries, in insertion order, to a
 * RewardTableBuilder through addReward.
 */
package com.rendario.eventtweaker.common.api.methods;

import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IItemStack;

import java.util.ArrayList;
import java.util.List;

import stanhebben.zenscript.annotations.Optional;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenRegister
@ModOnly("ftbquests")
@ZenClass("mods.eventtweaker.ftbquests.RewardItems")
public final class RewardItems {
    private final List<RewardEntry> entries = new ArrayList<>();

    RewardItems() {
    }

    @ZenMethod
    public void add(IItemStack item, @Optional(valueLong = 1L) int weight) {
        entries.add(RewardEntry.item(item).setWeight(weight));
    }

    void appendTo(RewardTableBuilder table) {
        entries.forEach(table::addReward);
    }

    @ZenRegister
    @ModOnly("ftbquests")
    @ZenClass("mods.eventtweaker.ftbquests.RewardItemsCallback")
    @FunctionalInterface
    public interface Callback {
        void addItems(RewardItems items);
    }
}
