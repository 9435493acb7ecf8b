// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S2FPacketSetSlot (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class S2FPacketSetSlot implements Packet {
    private int windowId;
    private int slot;
    private ItemStack item;

    public S2FPacketSetSlot(int windowId, int slot, ItemStack item) {
        this.windowId = windowId;
        this.slot = slot;
        this.item = item;
    }

    public int func_149175_c() {
        return windowId;
    }

    public int func_149173_d() {
        return slot;
    }

    public ItemStack func_149174_e() {
        return item;
    }
}
