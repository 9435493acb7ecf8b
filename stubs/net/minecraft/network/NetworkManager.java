// Stand-in for Minecraft 1.8.9's net.minecraft.network.NetworkManager (the game is not rebuilt here): the connection; what is sent is kept in {@code sent}.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkManager {
    public final List<Packet<?>> sent = new ArrayList<>();

    public void func_179290_a(Packet<?> packet) {
        sent.add(packet);
    }
}
