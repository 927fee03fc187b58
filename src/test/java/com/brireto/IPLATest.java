/*
 * Drives placing and turning through the payload receivers, as a client click would, and then
 * reads the resulting LayingItemEntity back from the level. Each click hits the top of the stone
 * block at ground, so items land in cell.
 */
package com.brireto;

import architectury_inject_ipla_common_9dac59e9e7e8405e8c48b6b459bc1eb5_d4004c9c5b13bb701553d8b183265563ba682fca14545d52abeced9e6ff6ecd6iplamc121common515devjar.PlatformMethods;
import com.brireto.blocks.LayingItemEntity;
import com.brireto.network.ItemPlacePayload;
import com.brireto.network.ItemRotatePayload;

import dev.architectury.networking.NetworkManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.Test;

import static org.junit.Assert.*;

public class IPLATest {
    private static final BlockPos ground = new BlockPos(0, 64, 0), cell = new BlockPos(0, 65, 0);

    static {
        IPLA.init();
    }

    private static LayingItemEntity click(Player player, double x, double z) {
        NetworkManager.sendToServer(player, new ItemPlacePayload(ground, new BlockHitResult(new Vec3(x, 65, z), Direction.UP, ground)));
        return (LayingItemEntity) player.level().getBlockEntity(cell);
    }

    @Test
    public void laysOneItemAFaceOrAQuarter() {
        ItemStack hand = new ItemStack("apple", 9);
        Player player = new Player(new Level(), hand, false);
        // The laid item's rotation size must be a multiple of 45, from 180 up to but not including
        // 360; either sign passes.
        float size = Math.abs(click(player, .5, .5).rot.get(4));
        assertTrue(size >= 180 && size < 360 && size % 45 == 0);
        click(player, .25, .25);
        // A new level and a sneaking player: the expected apples at 4 and 5 are face UP (1 × 4)
        // plus quarter 0 for x .25 and quarter 1 for x .75.
        player = new Player(new Level(), hand, true);
        click(player, .25, .25);
        assertEquals("[1 apple, 1 apple, 0 air, 0 air]", click(player, .75, .25).items.subList(4, 8).toString());
        // Both players hold the same stack, so this count covers all four clicks in both levels.
        assertEquals("6 apple", hand.toString());
    }

    @Test
    public void turnsTheItemUnderTheHit() {
        Player player = new Player(new Level(), new ItemStack("apple", 1), false);
        LayingItemEntity laid = click(player, .5, .5);
        float before = laid.rot.get(4);
        // The hit names cell, the block holding the item, rather than ground, and the test expects
        // the item in slot 4 to turn by −45.
        NetworkManager.sendToServer(player, new ItemRotatePayload(-1, 45, new BlockHitResult(new Vec3(.5, 65.1, .5), Direction.UP, cell)));
        assertEquals(before - 45, laid.rot.get(4), 0);
    }

    @Test
    public void reportsNeoForge() {
        assertEquals("neoforge", PlatformMethods.getCurrentTarget());
    }
}
