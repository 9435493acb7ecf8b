// Stand-in for Minecraft 1.8.9's net.minecraft.network.Packet (the game is not rebuilt here): the type every packet has.
package net.minecraft.network;

public interface Packet<T> {
}
