// Stand-in for FML's FMLCommonHandler: here one thread plays the server, so a scheduled task runs at once.
package net.minecraftforge.fml.common;

import net.minecraft.util.IThreadListener;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public IThreadListener getWorldThread(Object netHandler) {
        return Runnable::run;
    }
}
