// Stand-in for CraftTweaker's CraftTweakerMC: converts between script values and Minecraft's.
package crafttweaker.api.minecraft;

import crafttweaker.api.data.IData;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.player.IPlayer;

import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagString;

public class CraftTweakerMC {

    public static ItemStack getItemStack(IItemStack item) {
        return item == null ? null : (ItemStack) item.getInternal();
    }

    public static IItemStack getIItemStack(ItemStack stack) {
        // A null or empty stack is wrapped here like any other, whereas CraftTweaker's own
        // conversion gives null for one.
        return () -> stack;
    }

    public static IPlayer getIPlayer(EntityPlayerMP player) {
        return player == null ? null : player::func_70005_c_;
    }

    @SuppressWarnings("unchecked")
    public static NBTBase getNBT(IData data) {
        Object value = data.value();
        if (value instanceof Map) {
            NBTTagCompound compound = new NBTTagCompound();
            ((Map<String, IData>) value).forEach((key, field) -> compound.func_74782_a(key, getNBT(field)));
            return compound;
        }
        if (value instanceof Integer) {
            return new NBTTagInt((Integer) value);
        }
        if (value instanceof Boolean) {
            return new NBTTagByte((byte) ((Boolean) value ? 1 : 0));
        }
        return new NBTTagString(String.valueOf(value));
    }
}
