// Minecraft stand-in.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("air", 0);
    private final String item;
    private int count;

    public ItemStack(String item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Count only; Minecraft also treats air as empty.
     */
    public boolean isEmpty() { return count <= 0; }

    public ItemStack split(int n) {
        int taken = Math.min(n, count);
        count -= taken;
        return new ItemStack(item, taken);
    }

    @Override
    public String toString() { return count + " " + item; }
}
