// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final Property<Integer> LEVEL = new Property<>("level", 0);
    public static final Property<Boolean> WATERLOGGED = new Property<>("waterlogged", false);

    public record Property<T>(String name, T defaultValue) {
    }
}
