// Minecraft stand-in.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Queues objects, not bytes as Minecraft does, so reads return the written instances.
 */
public class FriendlyByteBuf extends ArrayDeque<Object> {
    public FriendlyByteBuf writeInt(int value) { add(value); return this; }

    public FriendlyByteBuf writeFloat(float value) { add(value); return this; }

    public FriendlyByteBuf writeBlockPos(BlockPos value) { add(value); return this; }

    public FriendlyByteBuf writeBlockHitResult(BlockHitResult value) { add(value); return this; }

    public int readInt() { return (Integer) remove(); }

    public float readFloat() { return (Float) remove(); }

    public BlockPos readBlockPos() { return (BlockPos) remove(); }

    public BlockHitResult readBlockHitResult() { return (BlockHitResult) remove(); }
}
