// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S02PacketChat (the game is not rebuilt here): the members the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;
import net.minecraft.util.IChatComponent;

public class S02PacketChat implements Packet<NetHandlerPlayClient> {
    private IChatComponent chatComponent;
    private byte type;

    public S02PacketChat(IChatComponent chatComponent, byte type) {
        this.chatComponent = chatComponent;
        this.type = type;
    }

    public IChatComponent func_148915_c() {
        return chatComponent;
    }

    public byte func_179841_c() {
        return type;
    }

    /** Whether the message is a system (1) or hotbar (2) message rather than a player's chat (0). */
    public boolean func_148916_d() {
        return type == 1 || type == 2;
    }

    @Override
    public void func_148833_a(NetHandlerPlayClient handler) {
        handler.func_147251_a(this);
    }
}
