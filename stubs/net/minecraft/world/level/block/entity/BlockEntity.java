// Minecraft stand-in: nothing is saved here.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
    public void setChanged() { }
}
