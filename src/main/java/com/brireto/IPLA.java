/*
 * Binds the place and rotate payloads to their receive methods, and maps a block hit to one of the
 * 24 item slots of a LayingItemEntity. init must run before any payload is sent.
 * getPreciseIndexFromHit reads the hit face's quad flag from the entity, passes it to
 * getSlotFromHit, and reports the slot only if an item lies there.
 */
package com.brireto;

import com.brireto.blocks.LayingItem;
import com.brireto.blocks.LayingItemEntity;
import com.brireto.network.ItemPlacePayload;
import com.brireto.network.ItemRotatePayload;

import java.util.List;
import java.util.function.Supplier;

import dev.architectury.networking.NetworkManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public final class IPLA {
    public static final IPLAConfig config = new IPLAConfig();
    private static final Block layingItem = new LayingItem();
    public static final Supplier<Block> lItemBlock = () -> layingItem;

    public static void init() {
        NetworkManager.registerReceiver(ItemPlacePayload.TYPE, ItemPlacePayload.CODEC,
                (payload, player) -> ItemPlacePayload.receive(player, payload.pos(), payload.hitResult()));
        NetworkManager.registerReceiver(ItemRotatePayload.TYPE, ItemRotatePayload.CODEC,
                (payload, player) -> ItemRotatePayload.receive(player, payload.y(), payload.rotationDegrees(), payload.hitResult()));
    }

    // The slot is 4 * face, plus on a quad face the quarter of the face that the hit lies in.
    public static int getSlotFromHit(BlockHitResult hitResult, boolean placing, boolean quad) {
        var dir = hitResult.getDirection();
        // When placing, the hit is on the clicked block, so the slot is measured in the
        // neighbouring cell on the hit face.
        var cell = placing ? hitResult.getBlockPos().relative(dir, 1) : hitResult.getBlockPos();
        var hit = hitResult.getLocation();
        // u and v are the hit's offsets inside the cell along the two axes that lie across the
        // face.
        double u = dir.getStepX() != 0 ? hit.z() - cell.getZ() : hit.x() - cell.getX();
        double v = dir.getStepY() != 0 ? hit.z() - cell.getZ() : hit.y() - cell.getY();
        // Example: UP (value 1) with quad set and a hit at x .75, z .25 in cell (0,65,0) gives u
        // .75 and v .25, so slot 4 + 1 + 0 = 5.
        return dir.get3DDataValue() * 4 + (quad ? (u < .5 ? 0 : 1) + (v < .5 ? 0 : 2) : 0);
    }

    public static List<Integer> getPreciseIndexFromHit(LayingItemEntity entity, BlockHitResult hitResult, boolean placing) {
        int slot = getSlotFromHit(hitResult, placing, entity.quad.get(hitResult.getDirection().get3DDataValue()));
        return entity.isSubSlotEmpty(slot) ? List.of() : List.of(slot);
    }
}
