// Stand-in for Minecraft 1.8.9's net.minecraft.util.IChatComponent (the game is not rebuilt here): a text message.
package net.minecraft.util;

public interface IChatComponent {
    /** The text without formatting codes. */
    String func_150260_c();

    /** The text of this message and all its parts, unformatted. */
    String func_150261_e();
}
