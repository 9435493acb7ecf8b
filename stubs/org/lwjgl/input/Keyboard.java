// Stand-in for LWJGL 2's org.lwjgl.input.Keyboard (the input device, read only through the game's native window):
// an event queue that the game stand-in fills.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Queue;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_RSHIFT = 54;
    public static final int KEY_UP = 200;
    public static final int KEY_DOWN = 208;

    private static final Queue<Object[]> events = new ArrayDeque<>();
    private static Object[] event = {0, (char) 0, false, false};

    /** Queues a key event, as the window would: the key, its character, pressed, a repeat. */
    public static void addEvent(int key, char character, boolean state, boolean repeat) {
        events.add(new Object[] {key, character, state, repeat});
    }

    public static boolean next() {
        if (events.isEmpty()) {
            return false;
        }
        event = events.poll();
        return true;
    }

    public static int getEventKey() {
        return (Integer) event[0];
    }

    public static char getEventCharacter() {
        return (Character) event[1];
    }

    public static boolean getEventKeyState() {
        return (Boolean) event[2];
    }

    public static boolean isRepeatEvent() {
        return (Boolean) event[3];
    }
}
