// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C0BPacketEntityAction (the game is not rebuilt here).
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

/**
 * Keeps an entity id and an action, with the extra data always 0, since the game's constructor
 * that sets it is absent.
 */
public class C0BPacketEntityAction implements Packet {
    private int field_149517_a;
    private Action field_149515_b;
    private int field_149516_c;

    public C0BPacketEntityAction(Entity entity, Action action) {
        this.field_149517_a = entity.func_145782_y();
        this.field_149515_b = action;
    }

    public int func_149513_d() {
        return field_149517_a;
    }

    public Action func_180764_b() {
        return field_149515_b;
    }

    public int func_149512_e() {
        return field_149516_c;
    }

    public enum Action {
        START_SNEAKING, STOP_SNEAKING, STOP_SLEEPING, START_SPRINTING, STOP_SPRINTING, RIDING_JUMP, OPEN_INVENTORY
    }
}
