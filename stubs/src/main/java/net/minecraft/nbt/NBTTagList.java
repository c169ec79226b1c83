// Stand-in for Minecraft's NBTTagList: tags of one type, in order.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();
    byte type = 0;

    /** A tag of another type than the first one's is not added. */
    public void func_74742_a(NBTBase tag) {
        if (type == 0) {
            type = tag.func_74732_a();
        }
        if (tag.func_74732_a() == type) {
            tags.add(tag);
        }
    }

    public int func_74745_c() {
        return tags.size();
    }

    public String func_150307_f(int index) {
        // An index out of range throws here, whereas Minecraft gives an empty string.
        NBTBase tag = tags.get(index);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public NBTTagCompound func_150305_b(int index) {
        // An index out of range throws here, whereas Minecraft returns a new empty compound.
        NBTBase tag = tags.get(index);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        tags.forEach(tag -> copy.func_74742_a(tag.func_74737_b()));
        return copy;
    }

    @Override
    public String toString() {
        return tags.toString().replace(", ", ",");
    }
}
