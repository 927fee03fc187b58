// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos relative(Direction dir, int steps) {
        return new BlockPos(getX + dir.getStepX() * steps, getY + dir.getStepY() * steps, getZ + dir.getStepZ() * steps);
    }
}
