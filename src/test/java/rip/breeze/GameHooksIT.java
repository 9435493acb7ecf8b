package rip.breeze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import io.netty.channel.embedded.EmbeddedChannel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.BlockPos;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import rip.breeze.client.Breeze;

/**
 * The game stand-in as the agent {@code target/breeze.jar} transformed it, with the scripts of
 * {@code scripts/hooks.js}, which record here what reaches them and cancel what {@link #cancel} names.
 */
public class GameHooksIT {

    private static final GameProfile PROFILE = new GameProfile(new UUID(0, 42), "Steve");
    private static final List<String> seen = new ArrayList<>();
    public static String cancel = "";

    private Minecraft mc;

    public static void record(String what) {
        seen.add(what);
    }

    @BeforeEach
    void newGame() {
        for (Module module : MHStore.getModules()) {
            module.on = false;
        }
        MHStore.setOpen(MHStore.getClickGui(), false);
        ((ClickGuiScreen) MHStore.getClickGui()).selected = 0;
        mc = Breeze.minecraft = new Minecraft(PROFILE);
        mc.func_71353_a(new WorldClient(), "");
        seen.clear();
        cancel = "";
    }

    private static Module module(String name) {
        return MHStore.getModule(MHStore.getModules(), name);
    }

    private void press(int key) {
        Keyboard.addEvent(key, (char) 0, true, false);
        Keyboard.addEvent(key, (char) 0, false, false);
        mc.func_71407_l();
    }

    private void click(int button) {
        Mouse.addEvent(button, true);
        Mouse.addEvent(button, false);
        mc.func_71407_l();
    }

    @Test
    void inputReachesTheClientAndScriptsCancelIt() {
        KeyBinding left = new KeyBinding("key.left", 30, "key.categories.movement");
        KeyBinding right = new KeyBinding("key.right", 32, "key.categories.movement");
        cancel = "key 30,click attack,click use,click mine";
        press(30);
        press(32);
        assertFalse(left.func_151468_f());
        assertTrue(right.func_151468_f());
        EntityPlayerSP player = mc.field_71439_g;
        player.field_71071_by.field_70462_a[0] = new ItemStack("apple", 1);
        Mouse.addEvent(0, true);
        mc.func_71407_l();
        click(1);
        assertTrue(seen.containsAll(Arrays.asList("key 30", "key 32", "key -2", "key -3", "click attack", "click use", "click mine")));
        assertFalse(player.field_82175_bq);
        assertEquals(0, player.func_71052_bv());
        assertFalse(mc.field_71442_b.func_181040_m());
        cancel = "";
        Mouse.addEvent(0, false);
        mc.func_71407_l();
        Mouse.addEvent(0, true);
        Mouse.addEvent(1, true);
        mc.func_71407_l();
        assertTrue(player.field_82175_bq);
        assertTrue(mc.field_71442_b.func_181040_m());
        assertEquals(32, player.func_71052_bv());
        assertTrue(mc.field_71474_y.field_74313_G.func_151470_d());
        cancel = "binding";
        assertFalse(mc.field_71474_y.field_74313_G.func_151470_d());
    }

    @Test
    void clickGuiOpensFromTheMenuAndInGame() {
        Object gui = MHStore.getClickGui();
        mc.func_71353_a(null, "");
        GuiScreen menu = new GuiScreen();
        mc.func_147108_a(menu);
        assertEquals(30, mc.func_90020_K());
        press(Keyboard.KEY_RSHIFT);
        assertTrue(MHStore.isOpen(gui));
        assertEquals(90, mc.func_90020_K());
        press(Keyboard.KEY_DOWN);
        click(0);
        assertTrue(module("Animations").on);
        mc.func_71411_J();
        assertTrue(mc.drawn.containsAll(Arrays.asList("rect 0,0,854,480 #80000000", "text Self off at 2,2", "text Animations on at 2,14")));
        for (int i = 0; i < 5; i++) {
            press(Keyboard.KEY_DOWN);
        }
        click(0);
        assertTrue(module("FreeLook").on);
        press(Keyboard.KEY_ESCAPE);
        assertFalse(MHStore.isOpen(gui));
        assertSame(menu, mc.field_71462_r);

        mc.func_147108_a(null);
        mc.func_71353_a(new WorldClient(), "");
        press(Keyboard.KEY_RSHIFT);
        assertSame(gui, mc.field_71462_r);
        mc.func_71411_J();
        assertTrue(mc.drawn.contains("rect 0,0,427,240 #c0101010"));
        for (int i = 0; i < 3; i++) {
            press(Keyboard.KEY_UP);
        }
        click(0);
        assertTrue(module("NoBackground").on);
        mc.func_71411_J();
        assertFalse(mc.drawn.contains("rect 0,0,427,240 #c0101010"));
        for (int i = 0; i < 4; i++) {
            press(Keyboard.KEY_DOWN);
        }
        click(0);
        assertNull(mc.field_71462_r);
        assertEquals(120, mc.func_90020_K());
        press(Keyboard.KEY_RSHIFT);
        assertSame(gui, mc.field_71462_r);
        press(Keyboard.KEY_ESCAPE);
        assertNull(mc.field_71462_r);
    }

    @Test
    void receivedPacketsReachTheScriptsBeforeTheGame() {
        EmbeddedChannel network = new EmbeddedChannel(mc.func_147114_u().func_147298_b());
        EntityPlayerSP player = mc.field_71439_g;
        S27PacketExplosion explosion = new S27PacketExplosion(0, 64, 0, 4f, Collections.emptyList(), 0.5f, 0.25f, 0f);
        network.writeInbound(explosion);
        assertEquals(Arrays.asList("explosion 0.5"), seen);
        assertEquals(Arrays.asList(0.5, 0.0, 0.0), Arrays.asList(player.field_70159_w, player.field_70181_x, player.field_70179_y));
        cancel = "explosion 0.5";
        network.writeInbound(explosion);
        assertEquals(0.5, player.field_70159_w);
    }

    @Test
    void rotationsHoldTheServersLook() {
        module("Rotations").on = true;
        EntityPlayerSP player = mc.field_71439_g;
        player.func_70080_a(0, 64, 0, 10f, 5f);
        mc.func_147114_u().func_147258_a(new S08PacketPlayerPosLook(0, 70, 0, 90f, 30f));
        assertEquals(Arrays.asList(10f, 5f, 70.0), Arrays.asList(player.field_70177_z, player.field_70125_A, player.field_70163_u));
        C03PacketPlayer sent = (C03PacketPlayer) mc.func_147114_u().func_147298_b().sent.get(0);
        assertEquals(Arrays.asList(90f, 30f), Arrays.asList(sent.func_149462_g(), sent.func_149470_h()));
        player.func_70060_a(0f, 1f, 1f);
        assertEquals(-1.0, player.field_70159_w, 1e-6);
        assertEquals(-0.866, player.func_174822_a(1.0, 1f).field_72307_f.field_72450_a, 1e-3);
        mc.field_71474_y.field_74320_O = 1;
        mc.func_71411_J();
        assertTrue(mc.drawn.contains("player " + player.func_145782_y() + " look 90.0,30.0"));
        assertEquals(10f, player.field_70177_z);
    }

    @Test
    void modulesChangeTheGameOnlyWhileOn() {
        EntityPlayerSP player = mc.field_71439_g;
        String self = "player " + player.func_145782_y() + " look 0.0,0.0";
        player.field_71071_by.field_70462_a[2] = new ItemStack("sword", 1);
        player.field_71071_by.field_70462_a[0] = new ItemStack("apple", 1);
        mc.func_71411_J();
        assertFalse(mc.drawn.contains(self));
        module("Self").on = true;
        mc.func_71411_J();
        assertTrue(mc.drawn.containsAll(Arrays.asList(self, "armor " + player.func_145782_y())));
        module("NoArmor").on = true;
        mc.func_71411_J();
        assertFalse(mc.drawn.contains("armor " + player.func_145782_y()));

        Module autoSlot = module("AutoSlot");
        autoSlot.option = 2;
        autoSlot.on = true;
        click(1);
        assertEquals(2, player.field_71071_by.field_70461_c);
        Mouse.addEvent(1, true);
        mc.func_71407_l();
        player.field_71072_f = 0;
        mc.func_71411_J();
        assertFalse(mc.drawn.contains("translate 0.0,0.15,0.0"));
        module("Animations").on = true;
        mc.func_71411_J();
        assertTrue(mc.drawn.containsAll(Arrays.asList("translate 0.0,0.15,0.0", "block")));

        mc.field_71442_b.field_78778_j = true;
        mc.func_71407_l();
        assertFalse(mc.field_71442_b.func_181040_m());
        mc.field_71442_b.field_78778_j = true;
        module("BlockHit").on = true;
        mc.func_71407_l();
        assertTrue(mc.field_71442_b.func_181040_m());
        mc.field_71442_b.func_78767_c();
        assertTrue(mc.field_71442_b.func_181040_m());

        player.field_70177_z = 45f;
        player.field_70126_B = 45f;
        Module freeLook = module("FreeLook");
        freeLook.key = 33;
        press(33);
        player.field_70177_z = 120f;
        player.field_70126_B = 120f;
        mc.func_71411_J();
        assertEquals(45f, mc.func_175598_ae().field_78735_i);
        freeLook.key = 0;

        assertEquals("breeze:cape.png", String.valueOf(new NetworkPlayerInfo(PROFILE).func_178861_h()));
        assertNull(new NetworkPlayerInfo(new GameProfile(new UUID(0, 7), "Alex")).func_178861_h());
    }

    @Test
    void stepsTicksFramesAndWorldLoadsReachTheScripts() {
        mc.field_71441_e.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_180407_aO.func_176223_P());
        Entity zombie = new Entity(mc.field_71441_e);
        mc.field_71441_e.func_72838_d(zombie);
        zombie.func_70080_a(0.5, 65.0, 0.5, 0f, 0f);
        zombie.func_70091_d(0, 0, 0);
        assertEquals(Collections.emptyList(), seen);
        mc.field_71439_g.func_70080_a(0.5, 65.0, 0.5, 0f, 0f);
        mc.field_71439_g.func_70091_d(0, 0, 0);
        assertEquals(Arrays.asList("step 0,63,0"), seen);
        seen.clear();
        mc.func_71353_a(new WorldClient(), "");
        mc.func_71411_J();
        mc.func_71411_J();
        assertEquals(Arrays.asList("world", "frame", "tick", "step 0,-1,0", "frame"), seen);
    }
}
