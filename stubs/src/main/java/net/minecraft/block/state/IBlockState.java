// Stand-in for Minecraft's IBlockState: a block as it stands in the world.
package net.minecraft.block.state;

public interface IBlockState {
}
