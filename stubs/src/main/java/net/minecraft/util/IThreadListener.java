// Stand-in for Minecraft's IThreadListener: the thread that runs a scheduled task.
package net.minecraft.util;

public interface IThreadListener {

    void func_152344_a(Runnable task);
}
