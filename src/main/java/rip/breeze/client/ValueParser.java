package rip.breeze.client;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads one config value through the first adapter that can read it.
 */
class ValueParser {
    static final ValueParser instance = new ValueParser();
    private static final Adapter[] adapters = { StringDecoder.INSTANCE, ListParser.instance };

    Object parseValue(String text, char keyHigh, AtomicInteger position, ParseContext context, short keyMid, int keyLow) {
        long key = (long) keyHigh << 48 | (long) keyMid << 48 >>> 16 | (long) keyLow << 32 >>> 32;
        String rest = text.substring(position.get());
        for (Adapter adapter : adapters) {
            if (adapter.canRead(key, rest)) {
                return adapter.read(text, position, key, context);
            }
        }
        LogBuilder errors = new LogBuilder();
        errors.appendLabeled(rest, context.line.get(), key);
        return errors;
    }
}
