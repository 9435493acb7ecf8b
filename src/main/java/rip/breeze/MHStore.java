package rip.breeze;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.network.Packet;

/**
 * The client that the game hooks call.
 */
public final class MHStore {

    private static final Queue<Packet<?>> buffer = new ConcurrentLinkedQueue<>();

    private MHStore() {
    }

    /** The outgoing queue of the packets that scripts built and sent. */
    public static Queue<Packet<?>> acquireBuffer() {
        return buffer;
    }
}
