// Stand-in for the game's server: loads the mod and plays a player's click.
package net.minecraft.server;

import com.brireto.IPLA;
import com.brireto.blocks.LayingItemEntity;
import com.brireto.network.ItemPlacePayload;

import dev.architectury.networking.NetworkManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Main {
    /**
     * Plays one click, whereas the game's Main starts a server.
     */
    public static void main(String[] args) {
        IPLA.init();
        Player player = new Player(new Level(), new ItemStack("apple", 2), false);
        BlockPos ground = new BlockPos(0, 64, 0);
        NetworkManager.sendToServer(player, new ItemPlacePayload(ground, new BlockHitResult(new Vec3(.5, 65, .5), Direction.UP, ground)));
        var laid = (LayingItemEntity) player.level().getBlockEntity(ground.relative(Direction.UP, 1));
        System.out.println(laid.items.get(4) + " laid, turned " + laid.rot.get(4) + ", " + player.getMainHandItem() + " left");
    }
}
