// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState = new BlockState(this, Map.of());

    public BlockState defaultBlockState() { return defaultState; }

    /**
     * Minecraft declares this on EntityBlock, not Block.
     */
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return null; }
}
