// Stand-in for Minecraft 1.8.9's net.minecraft.network.Packet (the game is not rebuilt here): the type every packet has.
package net.minecraft.network;

public interface Packet<T> {
    /** The game handles the packet; those that the stand-in game does not handle do nothing. */
    default void func_148833_a(T handler) {
    }
}
