// Minecraft stand-in: a flat world, stone below y 65.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> entities = new HashMap<>();

    /**
     * Only the height range; Minecraft checks whether the chunk is loaded.
     */
    public boolean isLoaded(BlockPos pos) { return pos.getY() >= -64 && pos.getY() <= 319; }

    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, (pos.getY() < 65 ? Blocks.STONE : Blocks.AIR).defaultBlockState());
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        states.put(pos, state);
        entities.put(pos, state.getBlock().newBlockEntity(pos, state));
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return entities.get(pos); }

    /**
     * Prints instead of playing the sound.
     */
    public void playSound(Player player, double x, double y, double z, SoundEvents sound, SoundSource source, float volume, float pitch) {
        System.out.println(sound + " at " + x + " " + y + " " + z);
    }
}
