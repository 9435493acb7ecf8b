// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S2DPacketOpenWindow (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.IChatComponent;

/**
 * Only stores the values; the game's class also reads, writes and hands itself to the client
 * handler.
 */
public class S2DPacketOpenWindow implements Packet {
    private int windowId;
    private String inventoryType;
    private IChatComponent windowTitle;
    private int slotCount;
    private int entityId;

    public S2DPacketOpenWindow(int windowId, String inventoryType, IChatComponent windowTitle, int slotCount, int entityId) {
        this.windowId = windowId;
        this.inventoryType = inventoryType;
        this.windowTitle = windowTitle;
        this.slotCount = slotCount;
        this.entityId = entityId;
    }

    public int func_148901_c() {
        return windowId;
    }

    public String func_148902_e() {
        return inventoryType;
    }

    public IChatComponent func_179840_c() {
        return windowTitle;
    }

    public int func_148898_f() {
        return slotCount;
    }

    public int func_148897_h() {
        return entityId;
    }

    public boolean func_148900_g() {
        return slotCount > 0;
    }
}
