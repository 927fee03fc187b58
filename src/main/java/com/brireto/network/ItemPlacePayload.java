/*
 * Carries a block position and a hit result from a click, and receive lays the player's main-hand
 * item on the face that was hit. After reach and loading checks, it looks at the neighbour on that
 * face. An empty or water neighbour is first turned into a laying-item block by createBlockEntity,
 * and an existing laying-item block is reused. The item then fills a slot of that block's entity,
 * with a random rotation from getDegrees and a placement sound.
 */
package com.brireto.network;

import com.brireto.IPLA;
import com.brireto.blocks.LayingItem;
import com.brireto.blocks.LayingItemEntity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public record ItemPlacePayload(BlockPos pos, BlockHitResult hitResult) implements CustomPacketPayload {
    public static final Type<ItemPlacePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ipla", "place_item"));
    /**
     * Writes the position before the hit result, and the reader must take them in the same order.
     */
    public static final StreamCodec<FriendlyByteBuf, ItemPlacePayload> CODEC = StreamCodec.of((buf, value) -> {
        buf.writeBlockPos(value.pos)
            .writeBlockHitResult(value.hitResult);
    }, buf -> new ItemPlacePayload(buf.readBlockPos(), buf.readBlockHitResult()));

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static float getDegrees() {
        Random random = new Random();
        float rotationDegrees = IPLA.config.getRotationDegrees();

        // Picks 180 up to but not including 360 degrees, and negates it half the time, since
        // nextInt(0, 2) * 2 - 1 is -1 or 1.
        float rotatedDegrees = random.nextFloat(180.f, 360.f) * (random.nextInt(0, 2) * 2 - 1);
        // Java's % keeps the sign of the dividend, so this snaps toward zero to a multiple of the
        // configured step: 250.7 with a step of 45 becomes 225, and -250.7 becomes -225.
        return rotatedDegrees - (rotatedDegrees % rotationDegrees);
    }

    public static void createBlockEntity(Level level, BlockState state, Block block, BlockPos pos) {
        BlockState layingItemState = IPLA.lItemBlock.get().defaultBlockState();
        // The LEVEL lookup runs only after the water test, because air states do not carry that
        // property. Level 0 is a source block, which makes the new block waterlogged.
        if (block == Blocks.WATER && state.getValue(BlockStateProperties.LEVEL) == 0) {
            layingItemState = layingItemState.setValue(BlockStateProperties.WATERLOGGED, true);
        }
        level.setBlockAndUpdate(pos, layingItemState);
    }

    public static void receive(@NotNull Player player, BlockPos payloadPos, BlockHitResult hitResult) {

        ItemStack itemStack = player.getMainHandItem();
        if (itemStack.isEmpty()) return;
        var level = player.level();

        var pos = hitResult.getBlockPos();
        if (!level.isLoaded(pos) || !player.canInteractWithBlock(pos, 1.0)) return;

        BlockState state = level.getBlockState(pos);
        Block block = state.getBlock();
        if (block == Blocks.AIR || block == Blocks.CAVE_AIR || block == Blocks.WATER) return;

        boolean isEmpty;
        BlockPos relativePos = pos.relative(hitResult.getDirection(), 1);
        if (!level.isLoaded(relativePos)) return;
        // state and block are reassigned here to the neighbour on the hit face, so every later
        // step sees that neighbour and not the clicked block.
        boolean isLayingItem = (block = (state = level.getBlockState(relativePos)).getBlock()) instanceof LayingItem;
        if ((isEmpty = (block == Blocks.AIR || block == Blocks.CAVE_AIR || block == Blocks.WATER)) || isLayingItem) {
            if (isEmpty) {
                createBlockEntity(level, state, block, relativePos);
            }

            if (!(level.getBlockEntity(relativePos) instanceof LayingItemEntity entity)) return;
            int dir = hitResult.getDirection().get3DDataValue();

            // Whether this face is already in quad mode, which picks the emptiness test below and
            // the slot lookup mode.
            boolean quadCheck = entity.quad.get(dir);

            // quad faces are checked per sub-slot, plain faces per face
            int slot = IPLA.getSlotFromHit(hitResult, true, quadCheck || player.isDiscrete());
            if ((quadCheck? entity.isSubSlotEmpty(slot) :
                            entity.isSlotEmpty(dir))
            ) {
                float degrees = getDegrees();

                entity.setItem(slot, itemStack);
                entity.rot.set(slot, degrees);
                // Once a face is quad it stays quad, and a sneaking player turns a plain face into
                // quad.
                entity.quad.set(dir, player.isDiscrete() || quadCheck);

                // The sound plays at the clicked block, not at the neighbour that received the
                // item.
                level.playSound(null, pos.getX(), pos.getY(), pos.getZ(), SoundEvents.PAINTING_PLACE, SoundSource.BLOCKS, 1.f, 1.40f);
                entity.markDirty();
            }
       }
    }
}
