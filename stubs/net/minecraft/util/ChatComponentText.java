// Stand-in for Minecraft 1.8.9's net.minecraft.util.ChatComponentText (the game is not rebuilt here): a plain text message.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class ChatComponentText implements IChatComponent {
    private final String text;
    private final List<IChatComponent> siblings = new ArrayList<>();

    public ChatComponentText(String text) {
        this.text = text;
    }

    public IChatComponent func_150257_a(IChatComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    public String func_150260_c() {
        StringBuilder all = new StringBuilder(text);
        for (IChatComponent sibling : siblings) {
            all.append(sibling.func_150260_c());
        }
        return all.toString().replaceAll("\u00a7.", "");
    }
}
