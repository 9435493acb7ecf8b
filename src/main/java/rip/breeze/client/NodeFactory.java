/*
 * Parses TOML text into a Stable that holds either the table or, when toml4j throws
 * IllegalStateException, the error message. The other three parameters go unused.
 */
package rip.breeze.client;

import com.moandjiezana.toml.Toml;

/**
 * Reads a TOML text through toml4j.
 */
final class NodeFactory {
    private NodeFactory() {
    }

    static Stable parse(short keyHigh, String text, int keyMid, char keyLow) {
        try {
            return new Stable(new Toml().read(text), null);
        } catch (IllegalStateException e) {
            return new Stable(null, e.getMessage());
        }
    }
}
