/*
 * Checks that IMinecraft reports Minecraft's static frame-rate field and the fullscreen flag of
 * the instance from func_71410_x, by setting 144 and true and reading them back.
 */
package com.rendario.eventtweaker.common.api.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import org.junit.Test;

public class IMinecraftTest {

    @Test
    public void scriptsReadTheFrameRateAndFullScreenState() {
        Minecraft.debugFPS = 144;
        Minecraft.func_71410_x().fullscreen = true;
        assertEquals(144, IMinecraft.getfps());
        assertTrue(IMinecraft.isFullScreen());
    }
}
