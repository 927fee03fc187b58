/*
 * Stores what lies on a laid-item block: 24 item slots, a rotation for each, and a quad flag per
 * face, with slot s on face s / 4. Slots start empty, rotations at 0 and flags false.
 */
package com.brireto.blocks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LayingItemEntity extends BlockEntity {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(24, ItemStack.EMPTY));
    public final List<Float> rot = new ArrayList<>(Collections.nCopies(24, 0f));
    public final List<Boolean> quad = new ArrayList<>(Collections.nCopies(6, false));

    public void setItem(int slot, ItemStack itemStack) {
        // split(1) takes one item off the caller's stack, so a hand of 9 apples keeps 8.
        items.set(slot, itemStack.split(1));
    }

    public boolean isSubSlotEmpty(int slot) {
        return items.get(slot).isEmpty();
    }

    public boolean isSlotEmpty(int face) {
        return items.subList(face * 4, face * 4 + 4).stream().allMatch(ItemStack::isEmpty);
    }

    public void markDirty() {
        setChanged();
    }
}
