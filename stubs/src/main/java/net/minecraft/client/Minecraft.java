// Stand-in for Minecraft's client: reports the frame rate and full-screen state that the host sets.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public static int debugFPS;
    public boolean fullscreen;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public static int func_175610_ah() {
        return debugFPS;
    }

    public boolean func_71372_G() {
        return fullscreen;
    }
}
