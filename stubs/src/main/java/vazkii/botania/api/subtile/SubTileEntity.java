// Stand-in for Botania's SubTileEntity: a flower's logic, at the world and position where the host placed it.
package vazkii.botania.api.subtile;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SubTileEntity {
    public World world;
    public BlockPos pos;

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }
}
