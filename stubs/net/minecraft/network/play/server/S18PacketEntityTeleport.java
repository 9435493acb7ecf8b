// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S18PacketEntityTeleport (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;

/**
 * Takes the packed position as given; the game's packet can also build it from an entity,
 * multiplying coordinates by 32.
 */
public class S18PacketEntityTeleport implements Packet<NetHandlerPlayClient> {
    private int entityId;
    private int posX;
    private int posY;
    private int posZ;
    private byte yaw;
    private byte pitch;
    private boolean onGround;

    public S18PacketEntityTeleport(int entityId, int posX, int posY, int posZ, byte yaw, byte pitch, boolean onGround) {
        this.entityId = entityId;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }

    public int func_149451_c() {
        return entityId;
    }

    public int func_149449_d() {
        return posX;
    }

    public int func_149448_e() {
        return posY;
    }

    public int func_149446_f() {
        return posZ;
    }

    public byte func_149450_g() {
        return yaw;
    }

    public byte func_149447_h() {
        return pitch;
    }

    public boolean func_179697_g() {
        return onGround;
    }

    @Override
    public void func_148833_a(NetHandlerPlayClient handler) {
        handler.func_147275_a(this);
    }
}
