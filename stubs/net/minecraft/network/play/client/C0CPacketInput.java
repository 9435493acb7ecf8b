// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C0CPacketInput (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

/**
 * Keeps strafe, forward, jump and sneak as given, but is never encoded or handled, unlike the
 * game's.
 */
public class C0CPacketInput implements Packet {
    private float field_149624_a;
    private float field_149622_b;
    private boolean field_149623_c;
    private boolean field_149621_d;

    public C0CPacketInput(float field_149624_a, float field_149622_b, boolean field_149623_c, boolean field_149621_d) {
        this.field_149624_a = field_149624_a;
        this.field_149622_b = field_149622_b;
        this.field_149623_c = field_149623_c;
        this.field_149621_d = field_149621_d;
    }

    public float func_149620_c() {
        return field_149624_a;
    }

    public float func_149616_d() {
        return field_149622_b;
    }

    public boolean func_149618_e() {
        return field_149623_c;
    }

    public boolean func_149617_f() {
        return field_149621_d;
    }
}
