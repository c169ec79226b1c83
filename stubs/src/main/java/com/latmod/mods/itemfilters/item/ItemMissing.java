// Stand-in for ItemFilters' ItemMissing: writes an item stack as NBT, its id alone for a single item, and reads it back.
package com.latmod.mods.itemfilters.item;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;

public class ItemMissing {

    public static NBTBase write(ItemStack stack, boolean forceCompound) {
        if (stack.func_190916_E() == 1 && !forceCompound) {
            return new NBTTagString(stack.id);
        }
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("id", stack.id);
        nbt.func_74768_a("Count", stack.func_190916_E());
        return nbt;
    }

    public static ItemStack read(NBTBase nbt) {
        if (nbt instanceof NBTTagString) {
            return new ItemStack(((NBTTagString) nbt).func_150285_a_(), 1);
        }
        if (nbt instanceof NBTTagCompound) {
            NBTTagCompound compound = (NBTTagCompound) nbt;
            return new ItemStack(compound.func_74779_i("id"), compound.func_74762_e("Count"));
        }
        return new ItemStack("", 0);
    }
}
