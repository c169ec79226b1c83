package com.rendario.eventtweaker.common.api.methods;

import com.latmod.mods.itemfilters.item.ItemMissing;

import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IItemStack;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import stanhebben.zenscript.annotations.Optional;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

/**
 * Starts an FTB Quests reward-table create/update request.
 */
@ZenRegister
@ModOnly("ftbquests")
@ZenClass("mods.eventtweaker.ftbquests.RewardTableBuilder")
public final class RewardTableBuilder
{
	private final String id;
	private final NBTTagCompound data = new NBTTagCompound();
	private final NBTTagList rewards = new NBTTagList();

	RewardTableBuilder(final String id)
	{
		this.id = id;
		this.data.func_74782_a("rewards", this.rewards);
	}

	/** FTB display title. */
	@ZenMethod
	public RewardTableBuilder setTitle(final String title)
	{
		this.data.func_74778_a("title", title);
		return this;
	}

	/** Icon from any CraftTweaker item stack. */
	@ZenMethod
	public RewardTableBuilder setIcon(final IItemStack icon)
	{
		this.data.func_74782_a("icon", ItemMissing.write(QuestRewardTables.requireStack(icon), false));
		return this;
	}

	/** Optional FTB display tags. */
	@ZenMethod
	public RewardTableBuilder setTags(final String[] tags)
	{
		this.data.func_74782_a("tags", QuestRewardTables.tags(tags));
		return this;
	}

	/** FTB weight of rolling nothing. */
	@ZenMethod
	public RewardTableBuilder setEmptyWeight(final int weight)
	{
		this.data.func_74768_a("empty_weight", weight);
		return this;
	}

	/** Number of rewards rolled from the table. */
	@ZenMethod
	public RewardTableBuilder setLootSize(final int size)
	{
		this.data.func_74768_a("loot_size", size);
		return this;
	}

	/** Hide the FTB rewards tooltip. */
	@ZenMethod
	public RewardTableBuilder setHideTooltip(final boolean hidden)
	{
		this.data.func_74757_a("hide_tooltip", hidden);
		return this;
	}

	/** Show fixed reward-table titles in the list. */
	@ZenMethod
	public RewardTableBuilder setUseTitle(final boolean useTitle)
	{
		this.data.func_74757_a("use_title", useTitle);
		return this;
	}

	/** Adds an item from any CraftTweaker stack. Weight defaults to 1. */
	@ZenMethod
	public RewardTableBuilder addItem(final IItemStack item, @Optional(valueLong = 1L) final int weight)
	{
		return addReward(RewardEntry.item(item).setWeight(weight));
	}

	/** Nested item helper: the callback fills a RewardItems collection that is appended to this table. */
	@ZenMethod
	public RewardTableBuilder addItem(final RewardItems.Callback callback)
	{
		if (callback == null) throw new IllegalArgumentException("An item reward callback is required");

		final RewardItems items = new RewardItems();
		callback.addItems(items);
		items.appendTo(this);
		return this;
	}

	/** Adds any RewardEntry-backed reward. */
	@ZenMethod
	public RewardTableBuilder addReward(final RewardEntry reward)
	{
		this.rewards.func_74742_a(reward.copyData());
		return this;
	}

	/** Marks this table as a custom Loot Crate reward. The other crate setters enable this implicitly. */
	@ZenMethod
	public RewardTableBuilder enableLootCrate()
	{
		crate();
		return this;
	}

	/** Optional StringID consumed by FTB Quests for Loot Crates. */
	@ZenMethod
	public RewardTableBuilder enableLootCrate(final String crateId)
	{
		crate().func_74778_a("string_id", crateId);
		return this;
	}

	/** Loot crate item name. */
	@ZenMethod
	public RewardTableBuilder setCrateName(final String name)
	{
		crate().func_74778_a("item_name", name);
		return this;
	}

	/** Loot crate color as RGB integer. */
	@ZenMethod
	public RewardTableBuilder setCrateColor(final int rgb)
	{
		crate().func_74768_a("color", rgb);
		return this;
	}

	/** Enables the item glint on the Loot Crate. */
	@ZenMethod
	public RewardTableBuilder setCrateGlow(final boolean glow)
	{
		crate().func_74757_a("glow", glow);
		return this;
	}

	/** Loot Crate drop weight for passive mobs. */
	@ZenMethod
	public RewardTableBuilder setCratePassiveWeight(final int weight)
	{
		drops().func_74768_a("passive", weight);
		return this;
	}

	/** Loot Crate drop weight for monsters. */
	@ZenMethod
	public RewardTableBuilder setCrateMonsterWeight(final int weight)
	{
		drops().func_74768_a("monster", weight);
		return this;
	}

	/** Loot Crate drop weight for bosses. */
	@ZenMethod
	public RewardTableBuilder setCrateBossWeight(final int weight)
	{
		drops().func_74768_a("boss", weight);
		return this;
	}

	/** Registers the reward table under this ID. */
	@ZenMethod
	public void create()
	{
		QuestRewardTables.register(this.id, this.data);
	}

	private NBTTagCompound crate()
	{
		final NBTTagCompound crate = this.data.func_74775_l("loot_crate");
		this.data.func_74782_a("loot_crate", crate);
		return crate;
	}

	private NBTTagCompound drops()
	{
		final NBTTagCompound crate = crate();
		final NBTTagCompound drops = crate.func_74775_l("drops");
		crate.func_74782_a("drops", drops);
		return drops;
	}

}
