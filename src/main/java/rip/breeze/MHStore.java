package rip.breeze;

import java.io.IOException;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

import org.lwjgl.input.Keyboard;

import rip.breeze.client.Breeze;

/**
 * The client that the game hooks call: its events, modules, rotations, click GUI, capes, script
 * packet queue and frame clock.
 */
public final class MHStore {

    public static final String selfKey = "Self";
    public static final String animationsKey = "Animations";
    public static final String noArmorKey = "NoArmor";
    public static final String backgroundKey = "NoBackground";
    public static final String blockHitKey = "BlockHit";
    public static final String autoSlotKey = "AutoSlot";
    public static final String freeLookKey = "FreeLook";

    /** Each makes an event from its values. */
    public static final MethodHandle tickHandle = event("Tick", 0);
    public static final MethodHandle worldLoadHandle = event("WorldLoad", 0);
    public static final MethodHandle frameHandle = event("Frame", 0);
    public static final MethodHandle keyEventHandle = event("Key", 2);
    public static final MethodHandle mouseButtonHandle = MethodHandles.insertArguments(keyEventHandle, 1, false);
    public static final MethodHandle charTypedHandle = event("Char", 1);
    public static final MethodHandle clickHandle = event("Click", 1);
    public static final MethodHandle keyBindingHandle = event("KeyBinding", 2);
    public static final MethodHandle stepHandle = event("Step", 1);
    public static final MethodHandle packetHandle = event("Packet", 1);

    private static final List<Module> modules = Arrays.asList(new Module("Self", 0, 0, 1), new Module("Animations", 0, 0, 1),
            new Module("NoArmor", 0, 1, 2), new Module("NoBackground", 0, 1, 2), new Module("BlockHit", 0, 0, 1),
            new Module("AutoSlot", 0, 0, 9), new Module("FreeLook", 0, 0, 1), new Module("ClickGui", Keyboard.KEY_RSHIFT, 0, 1),
            new Module("Rotations", 0, 1, 2));
    private static final RotationHolder rotations = new RotationHolder(getModule(modules, "Rotations"));
    private static final ClickGuiScreen clickGui = new ClickGuiScreen();
    private static final CapeStore capes = new CapeStore();
    private static final Queue<Packet<?>> buffer = new ConcurrentLinkedQueue<>();
    private static final FrameClock clock = new FrameClock();
    private static final float[] freeLook = new float[4];
    private static ScriptEngine scripts;

    private MHStore() {
    }

    /** Starts the client with the scripts of a folder. */
    public static void start(Path scriptsFolder) throws IOException {
        scripts = new ScriptEngine(scriptsFolder);
    }

    public static boolean isStarted() {
        return scripts != null;
    }

    private static MethodHandle event(String name, int values) {
        try {
            MethodHandle constructor = MethodHandles.lookup().findConstructor(ClientEvent.class, MethodType.methodType(void.class, String.class, Object[].class));
            return MethodHandles.insertArguments(constructor, 0, name).asCollector(Object[].class, values);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Minecraft mc() {
        if (Breeze.minecraft == null) {
            Breeze.minecraft = Minecraft.func_71410_x();
        }
        return Breeze.minecraft;
    }

    /**
     * Posts an event: a key press that is not a repeat toggles the modules bound to that key; then
     * each script's {@code on<Event>} runs with the event's values, and a {@code true} result
     * cancels it. Answers whether it was cancelled.
     */
    public static boolean post(Object event) {
        ClientEvent posted = (ClientEvent) event;
        if (posted.name.equals("Key") && !(Boolean) posted.values[1]) {
            for (Module module : modules) {
                if (module.key != 0 && module.key == (Integer) posted.values[0]) {
                    toggle(module);
                }
            }
        }
        if (scripts != null) {
            for (Object result : scripts.call("on" + posted.name, posted.values)) {
                posted.cancelled |= Boolean.TRUE.equals(result);
            }
        }
        return posted.cancelled;
    }

    /** A key binding event: whether the binding reads as pressed. */
    public static boolean isPressed(Object event) {
        ClientEvent posted = (ClientEvent) event;
        return (Boolean) posted.values[1] && !posted.cancelled;
    }

    /** The click types. */
    public static String attackClick() {
        return "attack";
    }

    public static String useClick() {
        return "use";
    }

    public static String mineClick() {
        return "mine";
    }

    // Modules

    public static List<Module> getModules() {
        return modules;
    }

    /** The module of that name. */
    public static Module getModule(List<Module> list, String key) {
        for (Module module : list) {
            if (module.name.equals(key)) {
                return module;
            }
        }
        return null;
    }

    public static boolean isOn(Object module) {
        return ((Module) module).on;
    }

    private static void toggle(Module module) {
        module.on = !module.on;
        Entity view = mc().func_175606_aa();
        if (module.name.equals(freeLookKey) && module.on && view != null) {
            freeLook[0] = view.field_70177_z;
            freeLook[1] = view.field_70125_A;
            freeLook[2] = view.field_70126_B;
            freeLook[3] = view.field_70127_C;
        }
        if (module == getClickGuiModule()) {
            setOpen(clickGui, module.on);
            if (module.on && mc().field_71462_r == null) {
                mc().func_147108_a(clickGui);
            } else if (!module.on && mc().field_71462_r == clickGui) {
                mc().func_147108_a(null);
            }
        }
    }

    private static boolean useKeyHeld() {
        return mc().field_71474_y.field_74313_G.func_151470_d();
    }

    /** Self: the own player is drawn whatever the view. */
    public static boolean drawsSelf(Object module) {
        return ((Module) module).on;
    }

    /** Animations: the block-hit animation while the use key is held. */
    public static boolean animatesBlockHit(Object module) {
        return ((Module) module).on && useKeyHeld();
    }

    /** NoArmor: hide the players' armour. */
    public static boolean hidesArmor(Object module) {
        return ((Module) module).option != 0;
    }

    /** NoBackground: no dark background behind screens in game. */
    public static boolean hidesBackground(Object module) {
        return ((Module) module).option != 0;
    }

    /** BlockHit: keep breaking while the use key is held. */
    public static boolean keepsBreaking(Object module) {
        return ((Module) module).on && useKeyHeld();
    }

    /** AutoSlot: the hotbar slot to use, or -1. */
    public static int getSlot(Object module) {
        return ((Module) module).on ? ((Module) module).option : -1;
    }

    public static void selectSlot(Minecraft mc, int slot) {
        if (slot >= 0) {
            mc.field_71439_g.field_71071_by.field_70461_c = slot;
        }
    }

    /** FreeLook: the third-person view while on, else the game's. */
    public static int getThirdPersonView(Object module) {
        return ((Module) module).on ? 1 : mc().field_71474_y.field_74320_O;
    }

    private static float freeLook(Object module, int angle, float own) {
        return ((Module) module).on ? freeLook[angle] : own;
    }

    /** FreeLook's yaw. */
    public static float getFreeLookYaw(Object module) {
        return freeLook(module, 0, mc().func_175606_aa().field_70177_z);
    }

    /** The held pitch of the rotations, or FreeLook's pitch. */
    public static float getPitch(Object context) {
        if (context instanceof RotationHolder) {
            return ((RotationHolder) context).pitch;
        }
        return freeLook(context, 1, mc().func_175606_aa().field_70125_A);
    }

    /** FreeLook's previous yaw. */
    public static float getFreeLookPrevYaw(Object module) {
        return freeLook(module, 2, mc().func_175606_aa().field_70126_B);
    }

    /** FreeLook's previous pitch. */
    public static float getFreeLookPrevPitch(Object module) {
        return freeLook(module, 3, mc().func_175606_aa().field_70127_C);
    }

    /** The ClickGui module. */
    public static Module getClickGuiModule() {
        return getModule(modules, "ClickGui");
    }

    /** A module's key bind. */
    public static Object getKeyBind(Object module) {
        return ((Module) module).key;
    }

    public static int getKeyCode(Object bind) {
        return (Integer) bind;
    }

    // Rotations

    public static Object getRotations() {
        return rotations;
    }

    public static boolean holdsRotation(Object context) {
        return ((RotationHolder) context).module.on;
    }

    /** Whether movement follows the held rotation. */
    public static boolean movesWithRotation(Object context) {
        return ((RotationHolder) context).module.option != 0;
    }

    public static void setRotation(Object context, float yaw, float pitch) {
        ((RotationHolder) context).yaw = yaw;
        ((RotationHolder) context).pitch = pitch;
    }

    public static float getYaw(Object context) {
        return ((RotationHolder) context).yaw;
    }

    public static float getLookPitch(Object context) {
        return ((RotationHolder) context).pitch;
    }

    /** Each tick: the held rotation becomes the previous one. */
    public static void update(Object context) {
        RotationHolder holder = (RotationHolder) context;
        holder.prevYaw = holder.yaw;
        holder.prevPitch = holder.pitch;
    }

    /** Puts the held rotation on the own player before it is drawn. */
    public static void applyRotation(Object context) {
        RotationHolder holder = (RotationHolder) context;
        EntityPlayerSP player = mc().field_71439_g;
        if (holder.module.on) {
            holder.saved = new float[] {player.field_70177_z, player.field_70125_A, player.field_70126_B, player.field_70127_C};
            player.field_70177_z = holder.yaw;
            player.field_70125_A = holder.pitch;
            player.field_70126_B = holder.prevYaw;
            player.field_70127_C = holder.prevPitch;
        }
    }

    /** Gives the own player its rotation back after it is drawn. */
    public static void restoreRotation(Object context) {
        RotationHolder holder = (RotationHolder) context;
        EntityPlayerSP player = mc().field_71439_g;
        if (holder.saved != null) {
            player.field_70177_z = holder.saved[0];
            player.field_70125_A = holder.saved[1];
            player.field_70126_B = holder.saved[2];
            player.field_70127_C = holder.saved[3];
            holder.saved = null;
        }
    }

    // Click GUI

    public static Object getClickGui() {
        return clickGui;
    }

    public static boolean isOpen(Object gui) {
        return ((ClickGuiScreen) gui).open;
    }

    public static void setOpen(Object gui, boolean open) {
        ((ClickGuiScreen) gui).open = open;
    }

    /** Draws a row for each module, the selected one marked. */
    public static void drawClickGui(Object gui, int x, int y, float partialTicks) {
        FontRenderer font = mc().field_71466_p;
        for (int i = 0; i < modules.size(); i++) {
            Module module = modules.get(i);
            int top = y + i * 12;
            Gui.func_73734_a(x, top, x + 120, top + 12, i == ((ClickGuiScreen) gui).selected ? 0xFF3C78D8 : 0xC0000000);
            font.func_175063_a(module.name + (module.on ? " on" : " off") + (module.range > 1 ? " " + module.option : ""), x + 2, top + 2, -1);
        }
    }

    /** A key: Up and Down select, Escape closes. */
    public static void keyTyped(Object gui) {
        ClickGuiScreen screen = (ClickGuiScreen) gui;
        int key = Keyboard.getEventKey();
        if (key == Keyboard.KEY_UP) {
            screen.selected = (screen.selected + modules.size() - 1) % modules.size();
        } else if (key == Keyboard.KEY_DOWN) {
            screen.selected = (screen.selected + 1) % modules.size();
        } else if (key == Keyboard.KEY_ESCAPE) {
            screen.open = false;
            getClickGuiModule().on = false;
            if (mc().field_71462_r == screen) {
                mc().func_147108_a(null);
            }
        }
    }

    /** A mouse button press. */
    public static void mousePressed(Object gui, int x, int y, int button) {
        ((ClickGuiScreen) gui).pressed = button;
    }

    /** A mouse button release: after a press of it, button 0 toggles the selected module, button 1 moves its option on. */
    public static void mouseReleased(Object gui, int x, int y, int button) {
        ClickGuiScreen screen = (ClickGuiScreen) gui;
        Module module = modules.get(screen.selected);
        if (screen.pressed == button && button == 0) {
            toggle(module);
        } else if (screen.pressed == button && button == 1) {
            module.option = (module.option + 1) % module.range;
        }
        screen.pressed = -1;
    }

    // Capes

    public static Object getCapes() {
        return capes;
    }

    /** The client's cape for the own player, else null. */
    public static Object findByUuid(Object store, UUID uuid) {
        EntityPlayerSP player = mc().field_71439_g;
        return player != null && player.func_110124_au().equals(uuid) ? ((CapeStore) store).cape : null;
    }

    // The script packet queue

    /** The outgoing queue of the packets that scripts built and sent. */
    public static Queue<Packet<?>> getPacketQueue() {
        return buffer;
    }

    /** Sends what waits in the queue. */
    public static void sendQueued(Queue<Packet<?>> queue) {
        NetHandlerPlayClient connection = mc().func_147114_u();
        for (Packet<?> packet; connection != null && (packet = queue.poll()) != null; ) {
            connection.func_147297_a(packet);
        }
    }

    /** Drops what waits in the queue. */
    public static void dropQueued(Queue<Packet<?>> queue) {
        queue.clear();
    }

    // The frame clock

    public static Object getFrameClock() {
        return clock;
    }

    public static void refresh(Object frameClock) {
        ((FrameClock) frameClock).partialTicks = mc().field_71428_T.field_74281_c;
    }

    public static float getPartialTicks() {
        return clock.partialTicks;
    }

    /** Draws the names of the modules that are on at the top right. */
    public static void drawEnabledModules() {
        FontRenderer font = mc().field_71466_p;
        int y = 2;
        for (Module module : modules) {
            if (module.on) {
                font.func_175063_a(module.name, mc().field_71443_c - font.func_78256_a(module.name) - 2, y, -1);
                y += 10;
            }
        }
    }
}
