// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int[] step;

    Direction(int... step) { this.step = step; }

    public int get3DDataValue() { return ordinal(); }

    public int getStepX() { return step[0]; }

    public int getStepY() { return step[1]; }

    public int getStepZ() { return step[2]; }
}
