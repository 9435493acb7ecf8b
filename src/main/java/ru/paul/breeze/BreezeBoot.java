package ru.paul.breeze;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.Instrumentation;
import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

import rip.breeze.MHStore;
import rip.breeze.classtransform.ClassTransformer;
import rip.breeze.classtransform.annotations.Mapping;

/**
 * The mod's start, and what the game hooks ask of it.
 */
public final class BreezeBoot {

    /** The game hooks, applied as their game classes load. */
    private static final String[] HOOKS = {"client/MixinMinecraft", "client/gui/MixinGuiScreen",
            "client/multiplayer/MixinPlayerControllerMP", "client/network/MixinNetHandlerPlayClient",
            "client/network/MixinNetworkPlayerInfo", "client/renderer/MixinItemRenderer",
            "client/renderer/entity/MixinRenderManager", "client/renderer/entity/MixinRenderPlayer",
            "client/renderer/entity/layers/MixinLayerArmorBase", "client/settings/MixinKeyBinding", "entity/MixinEntity",
            "network/MixinNetworkManager"};

    private BreezeBoot() {
    }

    /**
     * The agent's start, before the game's main: the hooks are registered before any game class
     * loads, then the client starts with the scripts folder given as the agent's argument, else
     * {@code scripts/}. The game runs under SRG names, as under Forge.
     */
    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        ClassTransformer transformer = new ClassTransformer(Mapping.FORGE);
        for (String hook : HOOKS) {
            try (InputStream in = BreezeBoot.class.getResourceAsStream("/rip/breeze/mixins/" + hook + ".class")) {
                transformer.register(in);
            }
        }
        instrumentation.addTransformer(transformer);
        MHStore.start(Paths.get(args == null || args.isEmpty() ? "scripts" : args));
    }

    /** Whether the client has started. */
    public static boolean isStarted() {
        return MHStore.isStarted();
    }

    /** The dark backdrop behind the click GUI while it is open. */
    public static void renderHudBg() {
        if (MHStore.isOpen(MHStore.getClickGui())) {
            Minecraft mc = Minecraft.func_71410_x();
            Gui.func_73734_a(0, 0, mc.field_71443_c, mc.field_71440_d, 0x80000000);
        }
    }
}
