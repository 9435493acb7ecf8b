/*
 * Each accessor is a one-line call into get or set with a packet and one of the game's field
 * names. field looks the name up on the packet's runtime class and opens it to reflection. Getters
 * cast the boxed value back, and setters pass their argument boxed for reflection to unbox.
 */
package rip.breeze.client;

import java.lang.reflect.Field;

import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.C0BPacketEntityAction;
import net.minecraft.network.play.client.C0CPacketInput;
import net.minecraft.network.play.client.C0DPacketCloseWindow;
import net.minecraft.network.play.client.C0EPacketClickWindow;
import net.minecraft.network.play.client.C0FPacketConfirmTransaction;
import net.minecraft.network.play.server.S27PacketExplosion;

/**
 * Reads and writes the private fields of game packets by reflection, by the names the game gives
 * them, so scripts can change a packet that has no setter.
 */
public final class PacketFieldAccessor {

    private PacketFieldAccessor() {
    }

    public static int getWindowId(C0DPacketCloseWindow packet) {
        // Field.get boxes a primitive field value, and the cast to Integer unboxes it.
        return (Integer) get(packet, "field_149556_a");
    }

    public static void setWindowId(C0DPacketCloseWindow packet, int windowId) {
        set(packet, "field_149556_a", windowId);
    }

    public static void setWindowId(C0EPacketClickWindow packet, int windowId) {
        set(packet, "field_149554_a", windowId);
    }

    public static void setSlotId(C0EPacketClickWindow packet, int slotId) {
        set(packet, "field_149552_b", slotId);
    }

    public static void setButton(C0EPacketClickWindow packet, int button) {
        set(packet, "field_149553_c", button);
    }

    public static void setMode(C0EPacketClickWindow packet, int mode) {
        set(packet, "field_149549_f", mode);
    }

    /**
     * A reference field takes the stack as given, and null stores null.
     */
    public static void setItemStack(C0EPacketClickWindow packet, ItemStack itemStack) {
        set(packet, "field_149551_e", itemStack);
    }

    public static boolean isAccepted(C0FPacketConfirmTransaction packet) {
        return (Boolean) get(packet, "field_149535_c");
    }

    public static void setWindowId(C0FPacketConfirmTransaction packet, int windowId) {
        set(packet, "field_149536_a", windowId);
    }

    /**
     * uid arrives as a boxed Short, which Field.set accepts for a short field and would widen for
     * an int field.
     */
    public static void setUid(C0FPacketConfirmTransaction packet, short uid) {
        set(packet, "field_149534_b", uid);
    }

    public static void setAccepted(C0FPacketConfirmTransaction packet, boolean accepted) {
        set(packet, "field_149535_c", accepted);
    }

    /**
     * The action is the packet's nested enum, and it replaces the stored one.
     */
    public static void setEntityAction(C0BPacketEntityAction packet, C0BPacketEntityAction.Action action) {
        set(packet, "field_149515_b", action);
    }

    public static void setAuxData(C0BPacketEntityAction packet, int auxData) {
        set(packet, "field_149516_c", auxData);
    }

    public static void setStrafe(C0CPacketInput packet, float strafe) {
        set(packet, "field_149624_a", strafe);
    }

    public static void setForward(C0CPacketInput packet, float forward) {
        set(packet, "field_149622_b", forward);
    }

    public static void setJumping(C0CPacketInput packet, boolean jumping) {
        set(packet, "field_149623_c", jumping);
    }

    public static void setSneaking(C0CPacketInput packet, boolean sneaking) {
        set(packet, "field_149621_d", sneaking);
    }

    /**
     * Each explosion motion axis has its own setter, stored as a float.
     */
    public static void setExplosionMotionX(S27PacketExplosion packet, float motionX) {
        set(packet, "field_149152_f", motionX);
    }

    public static void setExplosionMotionY(S27PacketExplosion packet, float motionY) {
        set(packet, "field_149153_g", motionY);
    }

    public static void setExplosionMotionZ(S27PacketExplosion packet, float motionZ) {
        set(packet, "field_149159_h", motionZ);
    }

    private static Field field(Object packet, String name) throws NoSuchFieldException {
        // getDeclaredField searches only the runtime class itself. A subclass of the packet class
        // therefore throws NoSuchFieldException.
        Field field = packet.getClass().getDeclaredField(name);
        // No Field is cached, so each access looks the field up and opens it again.
        field.setAccessible(true);
        return field;
    }

    private static Object get(Object packet, String name) {
        try {
            return field(packet, name).get(packet);
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException are both
            // ReflectiveOperationExceptions. They are rethrown unchecked so that callers need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object packet, String name, Object value) {
        try {
            // A value of the wrong type makes Field.set throw IllegalArgumentException, which is
            // not caught here.
            field(packet, name).set(packet, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
