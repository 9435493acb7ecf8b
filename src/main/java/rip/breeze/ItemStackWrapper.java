/*
 * Holds an item stack for scripts as the ItemStack type; it marks no methods for scripts, and
 * getHandle returns the stack.
 */
package rip.breeze;

import net.minecraft.item.ItemStack;

@ScriptObject(name = "ItemStack", group = "net/minecraft/item", description = "A stack of items")
public class ItemStackWrapper {

    private final ItemStack handle;

    public ItemStackWrapper(ItemStack handle) {
        this.handle = handle;
    }

    public ItemStack getHandle() {
        return handle;
    }
}
