// Stand-in for Minecraft 1.8.9's net.minecraft.client.main.Main (the game is not rebuilt here): the launcher's part.
// Started as a launcher starts the game with the mod,
//   java -javaagent:target/breeze.jar=<scripts folder> -cp target/classes net.minecraft.client.main.Main <scripts folder>
// it makes the game, loads a world, feeds keys, clicks and server packets (through a netty channel to the game's
// NetworkManager, as the network does), runs ticks and frames, and prints what the game and the client did.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import io.netty.channel.embedded.EmbeddedChannel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.network.play.client.C17PacketCustomPayload;
import net.minecraft.network.play.server.S02PacketChat;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;
import net.minecraft.network.play.server.S18PacketEntityTeleport;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Main {
    private static Minecraft mc;

    /**
     * The arguments are ignored and a fixed script runs instead of the game loop. The game's own
     * Main parses them as options such as the username and game folder.
     */
    public static void main(String[] args) {
        GameProfile profile = new GameProfile(UUID.fromString("00000000-0000-0000-0000-00000000002a"), "Steve");
        mc = new Minecraft(profile);

        mc.func_147108_a(new GuiScreen());
        key(Keyboard.KEY_RSHIFT);
        frame();
        System.out.println("main menu, right shift: frame cap " + mc.func_90020_K() + ", drawn " + mc.drawn.subList(0, 4));
        key(Keyboard.KEY_ESCAPE);
        System.out.println("escape: frame cap " + mc.func_90020_K());

        mc.func_147108_a(null);
        WorldClient world = new WorldClient();
        mc.func_71353_a(world, "");
        world.func_175656_a(new BlockPos(2, 63, 2), Blocks.field_180407_aO.func_176223_P());
        Entity zombie = new Entity(world);
        world.func_72838_d(zombie);
        zombie.func_70080_a(2.5, 65.0, 2.5, 0.0F, 0.0F);
        EntityPlayerSP player = mc.field_71439_g;
        player.field_71071_by.field_70462_a[0] = new ItemStack("sword", 1);
        System.out.println("world loaded");

        key(33);
        System.out.println("F, bound to no module: modules on " + modulesOn());
        key(Keyboard.KEY_RSHIFT);
        System.out.println("right shift: screen " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
        key(Keyboard.KEY_UP);
        click(0);
        key(Keyboard.KEY_DOWN);
        key(Keyboard.KEY_DOWN);
        click(0);
        key(Keyboard.KEY_ESCAPE);
        System.out.println("up, click, down, down, click, escape: modules on " + modulesOn());

        EmbeddedChannel network = new EmbeddedChannel(mc.func_147114_u().func_147298_b());
        network.writeInbound(new S02PacketChat(new ChatComponentText("<Server> ").func_150257_a(new ChatComponentText("ping from the server")), (byte) 0));
        System.out.println("received S02PacketChat: chat " + mc.chat);
        network.writeInbound(new S27PacketExplosion(2.5, 64.0, 2.5, 4.0F, new ArrayList<>(), 0.6F, 0.4F, 0.6F));
        System.out.println("received S27PacketExplosion pushing 0.6, 0.4, 0.6: own motion " + player.field_70159_w + ", " + player.field_70181_x + ", " + player.field_70179_y);
        network.writeInbound(new S18PacketEntityTeleport(zombie.func_145782_y(), 96, 2080, 160, (byte) 64, (byte) 0, true));
        System.out.println("received S18PacketEntityTeleport to 3.0, 65.0, 5.0: zombie at "
                + String.format("%.1f, %.1f, %.1f", zombie.field_70165_t, zombie.field_70163_u, zombie.field_70161_v));
        network.writeInbound(new S08PacketPlayerPosLook(0.5, 64.0, 0.5, 90.0F, 30.0F));
        System.out.println("received S08PacketPlayerPosLook yaw 90 pitch 30: own look " + player.field_70177_z + ", " + player.field_70125_A);

        key(19);
        click(0);
        Mouse.addEvent(1, true);
        for (int i = 0; i < 4; i++) {
            frame();
        }
        System.out.println("R, attack, use held: swinging " + player.field_82175_bq + ", item in use " + player.func_71052_bv());
        System.out.println("drawn: " + mc.drawn);
        mc.field_71474_y.field_74320_O = 1;
        frame();
        System.out.println("third person, drawn: " + mc.drawn);
        System.out.println("own look after drawing: " + player.field_70177_z + ", " + player.field_70125_A);
        List<String> sent = new ArrayList<>();
        for (Packet<?> packet : mc.func_147114_u().func_147298_b().sent) {
            sent.add(describe(packet));
        }
        System.out.println("packets sent: " + sent);
        System.out.println("cape of " + profile.getName() + ": " + new NetworkPlayerInfo(profile).func_178861_h()
                + ", of another player: " + new NetworkPlayerInfo(new GameProfile(new UUID(0, 7), "Alex")).func_178861_h());
    }

    private static void key(int key) {
        Keyboard.addEvent(key, (char) 0, true, false);
        Keyboard.addEvent(key, (char) 0, false, false);
        mc.func_71407_l();
    }

    private static void click(int button) {
        Mouse.addEvent(button, true);
        Mouse.addEvent(button, false);
        mc.func_71407_l();
    }

    private static void frame() {
        mc.func_71411_J();
    }

    /** The module names that the last frame drew at the top right. */
    private static List<String> modulesOn() {
        frame();
        List<String> names = new ArrayList<>();
        for (String drawn : mc.drawn) {
            if (drawn.startsWith("text ") && Integer.parseInt(drawn.replaceAll(".* at (\\d+),.*", "$1")) > mc.field_71443_c / 2) {
                names.add(drawn.substring(5, drawn.indexOf(" at ")));
            }
        }
        return names;
    }

    private static String describe(Packet<?> packet) {
        if (packet instanceof C03PacketPlayer) {
            return "C06PacketPlayerPosLook yaw " + ((C03PacketPlayer) packet).func_149462_g() + " pitch " + ((C03PacketPlayer) packet).func_149470_h();
        }
        if (packet instanceof C17PacketCustomPayload) {
            return "C17PacketCustomPayload " + ((C17PacketCustomPayload) packet).func_149559_c();
        }
        return packet.getClass().getSimpleName();
    }
}
