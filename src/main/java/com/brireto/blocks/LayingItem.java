/*
 * The laid-item block: each block entity it makes is a new, empty LayingItemEntity, whatever the
 * position and state.
 */
package com.brireto.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LayingItem extends Block {
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new LayingItemEntity();
    }
}
