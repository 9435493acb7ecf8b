// Stand-in for Minecraft 1.8.9's net.minecraft.client.Minecraft (the game is not rebuilt here): the game, its tick, input and frame; drawing
// is recorded in {@code drawn}, never rendered.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.Timer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Minecraft {
    private static Minecraft theMinecraft;

    /** What the last frame drew, a line a rectangle, text or model. */
    public final List<String> drawn = new ArrayList<>();
    /** The chat lines shown. */
    public final List<String> chat = new ArrayList<>();
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;
    public PlayerControllerMP field_71442_b;
    public GuiScreen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final Timer field_71428_T = new Timer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    private final GameProfile profile;
    private final RenderManager field_175616_W = new RenderManager();
    private final ItemRenderer field_175620_Y = new ItemRenderer(this);
    private Entity field_175622_Z;
    private NetHandlerPlayClient netHandler;
    private long frameTime;

    public Minecraft(GameProfile profile) {
        this.profile = profile;
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public Entity func_175606_aa() {
        return field_175622_Z;
    }

    public NetHandlerPlayClient func_147114_u() {
        return netHandler;
    }

    public RenderManager func_175598_ae() {
        return field_175616_W;
    }

    public void func_147108_a(GuiScreen screen) {
        if (screen != null) {
            screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
        }
        field_71462_r = screen;
    }

    /** Joins a world: the own player, its controller and its connection; null leaves it. */
    public void func_71353_a(WorldClient world, String loadingMessage) {
        field_71441_e = world;
        field_71439_g = null;
        netHandler = null;
        if (world != null) {
            NetworkManager network = new NetworkManager();
            netHandler = new NetHandlerPlayClient(this, network);
            network.func_150719_a(netHandler);
            field_71442_b = new PlayerControllerMP();
            field_71439_g = new EntityPlayerSP(world, profile);
            world.func_72838_d(field_71439_g);
        }
        field_175622_Z = field_71439_g;
    }

    /** A tick: the screen's or the game's input, the clicks, then the world. */
    public void func_71407_l() {
        if (field_71462_r != null) {
            field_71462_r.func_146269_k();
        }
        if (field_71462_r == null) {
            while (Mouse.next()) {
                KeyBinding.func_74510_a(Mouse.getEventButton() - 100, Mouse.getEventButtonState());
                if (Mouse.getEventButtonState()) {
                    KeyBinding.func_74507_a(Mouse.getEventButton() - 100);
                }
            }
            while (Keyboard.next()) {
                KeyBinding.func_74510_a(Keyboard.getEventKey(), Keyboard.getEventKeyState());
                if (Keyboard.getEventKeyState()) {
                    KeyBinding.func_74507_a(Keyboard.getEventKey());
                }
            }
            if (field_71439_g != null) {
                while (field_71474_y.field_74312_F.func_151468_f()) {
                    func_147116_af();
                }
                while (field_71474_y.field_74313_G.func_151468_f()) {
                    func_147121_ag();
                }
                func_147115_a(field_71474_y.field_74312_F.func_151470_d());
            }
        }
        if (field_71441_e != null) {
            field_71441_e.func_72939_s();
        }
    }

    /** An attack: the own player swings. */
    private void func_147116_af() {
        // This only swings; the game's attack also hits the entity or block under the crosshair
        // through the player controller.
        field_71439_g.func_71038_i();
    }

    /** A use: the own player starts using the held item. */
    private void func_147121_ag() {
        ItemStack item = field_71439_g.field_71071_by.func_70448_g();
        if (item != null) {
            // Any held item gets a fixed use count of 32 here, whereas the game hands the use to
            // the player controller and lets the item decide.
            field_71439_g.field_71072_f = 32;
        }
    }

    /** Mining while the attack key is held, else it stops. */
    private void func_147115_a(boolean leftClick) {
        if (leftClick) {
            // This marks mining and swings with no block targeted. The game mines only when the
            // crosshair is on a block and otherwise resets block removal, as the else branch does.
            field_71442_b.field_78778_j = true;
            field_71439_g.func_71038_i();
        } else {
            field_71442_b.func_78767_c();
        }
    }

    /** A frame: the ticks that are due, then the drawing. */
    public void func_71411_J() {
        long frameStart = System.nanoTime();
        drawn.clear();
        field_71428_T.func_74275_a();
        for (int i = 0; i < field_71428_T.field_74280_b; i++) {
            func_71407_l();
        }
        float partialTicks = field_71428_T.field_74281_c;
        if (field_71441_e != null && field_175622_Z != null) {
            field_175616_W.func_180597_a(field_71441_e, field_71466_p, field_175622_Z, null, field_71474_y, partialTicks);
            for (Entity entity : field_71441_e.field_72996_f) {
                field_175616_W.func_147936_a(entity, partialTicks, false);
            }
            if (field_71474_y.field_74320_O == 0) {
                field_175620_Y.func_78440_a(partialTicks);
            }
        }
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(0, 0, partialTicks);
        }
        frameTime = System.nanoTime() - frameStart;
    }

    /** The frame rate cap: 30 in the menus, else the setting. */
    public int func_90020_K() {
        return field_71441_e == null && field_71462_r != null ? 30 : field_71474_y.field_74350_i;
    }
}
