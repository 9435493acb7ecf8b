package rip.breeze.client;

import net.minecraft.client.Minecraft;

/**
 * The client's hold on the running game, set when the client starts.
 */
public final class Breeze {

    public static Minecraft minecraft;

    private Breeze() {
    }
}
