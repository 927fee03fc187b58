// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record Player(Level level, ItemStack getMainHandItem, boolean isDiscrete) {
    // Reach is not modelled here.
    public boolean canInteractWithBlock(BlockPos pos, double distance) { return true; }
}
