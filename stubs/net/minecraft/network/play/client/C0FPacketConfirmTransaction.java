// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C0FPacketConfirmTransaction (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C0FPacketConfirmTransaction implements Packet {
    private int field_149536_a;
    private short field_149534_b;
    private boolean field_149535_c;

    public C0FPacketConfirmTransaction(int field_149536_a, short field_149534_b, boolean field_149535_c) {
        this.field_149536_a = field_149536_a;
        this.field_149534_b = field_149534_b;
        this.field_149535_c = field_149535_c;
    }

    public int func_149532_c() {
        return field_149536_a;
    }

    public short func_149533_d() {
        return field_149534_b;
    }
}
