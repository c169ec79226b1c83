// Stand-in for Minecraft's EntityPlayerMP: a player on the server, known by name.
package net.minecraft.entity.player;

public class EntityPlayerMP {
    private final String name;

    public EntityPlayerMP(String name) {
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }
}
