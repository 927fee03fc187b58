/*
 * Carries an int y, a rotation step in degrees and a block hit, and on receipt turns the items
 * under the hit. receive drops the request unless the hit block is loaded, within reach and holds
 * a laying-item entity. It then adds the step to each indexed rotation and snaps the result.
 */
package com.brireto.network;

import com.brireto.IPLA;
import com.brireto.blocks.LayingItemEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public record ItemRotatePayload(int y, float rotationDegrees, BlockHitResult hitResult)
		implements CustomPacketPayload {
    public static final Type<ItemRotatePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ipla", "rotate_item"));
    public static final StreamCodec<FriendlyByteBuf, ItemRotatePayload> CODEC = StreamCodec.of((buf, value) -> {
        buf.writeInt(value.y)
				.writeFloat(value.rotationDegrees)
				.writeBlockHitResult(value.hitResult);
    }, buf -> new ItemRotatePayload(buf.readInt(), buf.readFloat(), buf.readBlockHitResult()));

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

	public static void receive(@NotNull Player player, int y, float rotationDegrees, BlockHitResult hitResult) {
		Level level = player.level();
		BlockPos pos = hitResult.getBlockPos();

		if (!level.isLoaded(pos) || !player.canInteractWithBlock(pos, 1.0))
			return;
		if (!(level.getBlockEntity(pos) instanceof LayingItemEntity entity))
			return;
		List<Integer> indices = IPLA.getPreciseIndexFromHit(entity, hitResult, false);
		// If two hit indices fall on the same non-quad face, both map to its first slot, and that
		// slot is rotated twice.
		for (int index_ : indices) {
			int index = index_;
			// Each face owns four consecutive indices, so index / 4 is the face number.
			// non-quad faces store their rotation in the first slot of the face
			if (!entity.quad.get(index_ / 4))
				index = index_ - (index_ % 4);

			float rotation = entity.rot.get(index);
			// With y of 1 and a step of 45, a rotation of 100 becomes 145, and the next line snaps
			// it toward zero to 135.
			rotation += rotationDegrees * y;
			rotation = rotation - (rotation % rotationDegrees);
			entity.rot.set(index, rotation);

			// Runs once for each adjusted index, after that index's rotation is stored.
			entity.markDirty();
		}
    }
}
