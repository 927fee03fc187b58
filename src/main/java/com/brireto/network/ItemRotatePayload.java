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
		if (!(level.getBlockEntity(pos) instanceof LayingItemEntity chunk))
			return;
		List<Integer> indices = IPLA.getPreciseIndexFromHit(chunk, hitResult, false);
		for (int index_ : indices) {
			// Each face owns four consecutive indices, so index / 4 is the face number.
			final boolean qc = chunk.quad.get(index_ / 4);
			int index = index_;
			// non-quad faces store their rotation in the first slot of the face
			if (!qc)
				index = index_ - (index_ % 4);

			float rotation = chunk.rot.get(index);
			// y scales the step, so its sign gives the turn direction.
			rotation += rotationDegrees * y;
			// Snaps toward zero onto a multiple of the step; a step of zero makes the remainder
			// NaN.
			rotation = rotation - (rotation % rotationDegrees);
			chunk.rot.set(index, rotation);

			chunk.markDirty();
		}
    }
}
