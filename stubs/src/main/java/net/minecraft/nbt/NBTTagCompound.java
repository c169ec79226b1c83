// Stand-in for Minecraft's NBTTagCompound: named tags, kept in key order.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new TreeMap<>();

    public void func_74782_a(String key, NBTBase value) {
        tags.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTTagInt(value));
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, new NBTTagByte((byte) (value ? 1 : 0)));
    }

    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public int func_74762_e(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTPrimitive ? (int) ((NBTPrimitive) tag).func_150291_c() : 0;
    }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.type == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    /** Copies each tag of the other compound into this one. */
    public void func_179237_a(NBTTagCompound other) {
        // A nested compound here replaces the one already under its key, unlike Minecraft's merge,
        // which merges the two compounds key by key.
        other.tags.forEach((key, tag) -> tags.put(key, tag.func_74737_b()));
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.func_179237_a(this);
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        // Keys come out sorted and never quoted; Minecraft writes them in its map's order and
        // quotes unusual keys.
        tags.forEach((key, tag) -> text.append(text.length() > 1 ? "," : "").append(key).append(':').append(tag));
        return text.append('}').toString();
    }
}
