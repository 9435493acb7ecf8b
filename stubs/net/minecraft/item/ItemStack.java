// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemStack (the game is not rebuilt here): a stack of one item.
package net.minecraft.item;

public class ItemStack {
    private final String item;
    private final int stackSize;

    public ItemStack(String item, int stackSize) {
        this.item = item;
        this.stackSize = stackSize;
    }

    public String func_77977_a() {
        return "item." + item;
    }

    @Override
    public String toString() {
        return stackSize + "x" + item;
    }
}
