// Stand-in for Minecraft 1.8.9's net.minecraft.util.IChatComponent (the game is not rebuilt here): a text message.
package net.minecraft.util;

public interface IChatComponent {
    /** Appends a part to this message. */
    IChatComponent func_150257_a(IChatComponent sibling);

    /** The text of this message and all its parts, without formatting codes. */
    String func_150260_c();
}
