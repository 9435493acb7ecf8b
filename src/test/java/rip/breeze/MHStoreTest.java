package rip.breeze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C0DPacketCloseWindow;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

import rip.breeze.client.Breeze;

/** The client through MHStore, called the way the game hooks call it. */
class MHStoreTest {

    static Minecraft mc;

    @BeforeAll
    static void start(@TempDir Path scripts) throws Exception {
        Files.write(scripts.resolve("client.js"), ("function onKey(key, repeat) { if (key == 31) sendPacket(new C0DPacketCloseWindow(7)); return key == 30; }\n"
                + "function onKeyBinding(binding, pressed) { return true; }").getBytes(StandardCharsets.UTF_8));
        mc = Breeze.minecraft = new Minecraft(new GameProfile(new UUID(0, 9), "Steve"));
        mc.func_71353_a(new WorldClient(), "");
        MHStore.start(scripts);
    }

    @AfterEach
    void allOff() {
        for (Module module : MHStore.getModules()) {
            module.on = false;
        }
        MHStore.setOpen(MHStore.getClickGui(), false);
        mc.func_147108_a(null);
    }

    private static boolean key(int key, boolean repeat) throws Throwable {
        return MHStore.post(MHStore.keyEventHandle.invoke(key, repeat));
    }

    private static void guiKey(int key) {
        Keyboard.addEvent(key, (char) 0, true, false);
        Keyboard.next();
        MHStore.keyTyped(MHStore.getClickGui());
    }

    @Test
    void aKeyTogglesTheModuleBoundToItOnce() throws Throwable {
        Module self = MHStore.getModule(MHStore.getModules(), MHStore.selfKey);
        self.key = 33;
        key(33, false);
        assertTrue(MHStore.drawsSelf(self));
        key(33, true);
        key(34, false);
        assertTrue(MHStore.drawsSelf(self));
        key(33, false);
        assertFalse(MHStore.drawsSelf(self));
        self.key = 0;
    }

    @Test
    void scriptsCancelEvents() throws Throwable {
        assertTrue(key(30, false));
        assertFalse(key(32, false));
        Object binding = MHStore.keyBindingHandle.invoke((Object) new KeyBinding("key.use", -99, "key.categories.gameplay"), true);
        assertTrue(MHStore.post(binding));
        assertFalse(MHStore.isPressed(binding));
    }

    @Test
    void clickGuiOpensOnRightShiftAndTogglesTheSelectedModule() throws Throwable {
        Object gui = MHStore.getClickGui();
        key(Keyboard.KEY_RSHIFT, false);
        assertTrue(MHStore.isOpen(gui));
        assertSame(gui, mc.field_71462_r);
        guiKey(Keyboard.KEY_DOWN);
        MHStore.mousePressed(gui, 0, 0, 0);
        MHStore.mouseReleased(gui, 0, 0, 0);
        assertTrue(MHStore.isOn(MHStore.getModule(MHStore.getModules(), MHStore.animationsKey)));
        mc.drawn.clear();
        MHStore.drawClickGui(gui, 0, 0, 0f);
        assertEquals("text Animations on at 2,14", mc.drawn.get(3));
        guiKey(Keyboard.KEY_ESCAPE);
        assertFalse(MHStore.isOpen(gui));
        assertNull(mc.field_71462_r);
    }

    @Test
    void autoSlotHasNoSlotWhileOff() {
        Module autoSlot = MHStore.getModule(MHStore.getModules(), MHStore.autoSlotKey);
        assertEquals(-1, MHStore.getSlot(autoSlot));
        autoSlot.on = true;
        assertEquals(0, MHStore.getSlot(autoSlot));
    }

    @Test
    void scriptedPacketsGoOutOnTheNextTickAndAreDroppedOnWorldLoad() throws Throwable {
        List<Packet<?>> sent = mc.func_147114_u().func_147298_b().sent;
        key(31, false);
        assertTrue(sent.isEmpty());
        MHStore.sendQueued(MHStore.getPacketQueue());
        assertEquals(7, new ClientCloseWindowPacket((C0DPacketCloseWindow) sent.get(0)).getWindowId());
        key(31, false);
        MHStore.dropQueued(MHStore.getPacketQueue());
        MHStore.sendQueued(MHStore.getPacketQueue());
        assertEquals(1, sent.size());
    }

    @Test
    void rotationsAreHeldOnThePlayerWhileItIsDrawn() {
        Object context = MHStore.getRotations();
        MHStore.getModule(MHStore.getModules(), "Rotations").on = true;
        mc.field_71439_g.func_70080_a(0, 64, 0, 10f, 5f);
        MHStore.setRotation(context, 90f, 30f);
        MHStore.update(context);
        MHStore.applyRotation(context);
        assertEquals(Arrays.asList(90f, 30f), Arrays.asList(mc.field_71439_g.field_70177_z, mc.field_71439_g.field_70125_A));
        MHStore.restoreRotation(context);
        assertEquals(Arrays.asList(10f, 5f), Arrays.asList(mc.field_71439_g.field_70177_z, mc.field_71439_g.field_70125_A));
    }
}
