// Stand-in for Minecraft 1.8.9's net.minecraft.util.ChatComponentText (the game is not rebuilt here): a plain text message.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String func_150260_c() {
        return text.replaceAll("\u00a7.", "");
    }

    public String func_150261_e() {
        return text;
    }
}
