package rip.breeze;

/**
 * Key helper the shaded code was compiled with: folds two seeds into one plain long key.
 */
public final class ChainedKey {
    private final long value;

    private ChainedKey(long value) {
        this.value = value;
    }

    public static ChainedKey attach(long first, long second, Object owner) {
        return new ChainedKey(first ^ second);
    }

    public static ChainedKey of(long first, long second, Object owner) {
        return attach(first, second, owner);
    }

    public long advance(long salt) {
        return value ^ salt;
    }

    public long derive(long salt) {
        return advance(salt);
    }
}
