// Stand-in for LWJGL 2's org.lwjgl.input.Mouse (the input device, read only through the game's native window):
// an event queue that the game stand-in fills.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Queue;

public class Mouse {
    private static final Queue<Object[]> events = new ArrayDeque<>();
    private static Object[] event = {-1, false};

    /** Queues a button event, as the window would: the button, pressed or released. */
    public static void addEvent(int button, boolean state) {
        events.add(new Object[] {button, state});
    }

    public static boolean next() {
        if (events.isEmpty()) {
            return false;
        }
        event = events.poll();
        return true;
    }

    public static int getEventButton() {
        return (Integer) event[0];
    }

    public static boolean getEventButtonState() {
        return (Boolean) event[1];
    }
}
