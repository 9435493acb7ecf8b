package rip.breeze.client;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads one kind of config value: whether the text starts with one, and the value read from it
 * (or a LogBuilder holding the errors).
 */
interface Adapter {
    boolean canRead(long key, String text);

    Object read(String text, AtomicInteger position, long key, ParseContext context);
}
