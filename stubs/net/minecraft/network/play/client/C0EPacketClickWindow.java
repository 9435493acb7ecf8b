// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C0EPacketClickWindow (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

/**
 * Holds a window click's six values as given, keeping the item stack itself where the game keeps a
 * copy of a non-null one.
 */
public class C0EPacketClickWindow implements Packet {
    private int field_149554_a;
    private int field_149552_b;
    private int field_149553_c;
    private int field_149549_f;
    private ItemStack field_149551_e;
    private short field_149550_d;

    public C0EPacketClickWindow(int field_149554_a, int field_149552_b, int field_149553_c, int field_149549_f, ItemStack field_149551_e, short field_149550_d) {
        this.field_149554_a = field_149554_a;
        this.field_149552_b = field_149552_b;
        this.field_149553_c = field_149553_c;
        this.field_149549_f = field_149549_f;
        this.field_149551_e = field_149551_e;
        this.field_149550_d = field_149550_d;
    }

    public int func_149548_c() {
        return field_149554_a;
    }

    public int func_149544_d() {
        return field_149552_b;
    }

    public int func_149543_e() {
        return field_149553_c;
    }

    public int func_149542_h() {
        return field_149549_f;
    }

    public ItemStack func_149546_g() {
        return field_149551_e;
    }

    public short func_149547_f() {
        return field_149550_d;
    }
}
