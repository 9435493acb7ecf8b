package rip.breeze;

/**
 * Key helper the shaded log code was compiled with: folds two seeds into one plain long key.
 */
public final class KeyStream {
    private final long value;

    private KeyStream(long value) {
        this.value = value;
    }

    public static KeyStream attach(long first, long second, Object owner) {
        return new KeyStream(first ^ second);
    }

    public long advance(long salt) {
        return value ^ salt;
    }
}
