// Stand-in for Minecraft's NBTPrimitive: a numeric tag.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {

    public abstract long func_150291_c();
}
