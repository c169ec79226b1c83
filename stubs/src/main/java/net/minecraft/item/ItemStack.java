// Stand-in for Minecraft's ItemStack: an item id and a count.
package net.minecraft.item;

public class ItemStack {
    public final String id;
    private int count;

    public ItemStack(String id, int count) {
        this.id = id;
        this.count = count;
    }

    /**
     * A blank id counts as empty; Minecraft tests for air.
     */
    public boolean func_190926_b() {
        return id.isEmpty() || count <= 0;
    }

    public ItemStack func_77946_l() {
        return new ItemStack(id, count);
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }
}
