// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties.Property;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    public <T> T getValue(Property<T> property) {
        // A missing property yields its default; Minecraft throws instead.
        return (T) values.getOrDefault(property, property.defaultValue());
    }

    public <T> BlockState setValue(Property<T> property, T value) {
        var changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }
}
