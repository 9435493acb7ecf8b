/*
 * Holds a tree of configuration values parsed from text and answers path queries against it,
 * falling back to a parent node when a path is not found here. set parses text through
 * NodeFactory, throws IllegalStateException carrying the parse status when parsing failed, and
 * otherwise replaces the stored map. lookup first tries the whole path as a plain key, then walks
 * the segments from PathParser through nested maps and lists. has reports whether lookup found a
 * non-null value.
 */
package rip.breeze.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rip.breeze.ChainedKey;
import rip.breeze.ControlFlags;

public class ConfigNode {

    private static final Marker sentinel;
    private Map<String, Object> values;
    /**
     * Node consulted when a path cannot be resolved here; null ends the chain, so a lookup can
     * climb from child to root.
     */
    private final ConfigNode parent;
    /**
     * Fixed class-wide value that is XORed with the caller's key parts to derive the keys passed
     * to parsing, failure checking and map conversion.
     */
    private static final long seed = ChainedKey.attach(8009818691613018058L, 1395323233183073124L, null)
        .advance(22120445705900L);

    /**
     * Creates a root node with no parent over an empty map.
     */
    public ConfigNode() {
        this(null);
    }

    /**
     * Creates an empty child whose unresolved lookups are delegated to node.
     */
    public ConfigNode(final ConfigNode node) {
        this(node, new HashMap());
    }

    public ConfigNode set(final char keyHigh, final long keyLow, final String text) throws IllegalStateException {
        // keyHigh fills the top 16 bits and the low 48 bits of keyLow fill the rest before mixing
        // with seed; e.g. keyHigh 0x0001 and keyLow 0x2 give 0x0001000000000002 before the XOR.
        final long n = ((long) keyHigh << 48 | keyLow << 16 >>> 16) ^ ConfigNode.seed;
        final long parseKey = n ^ 0x529092682984L;
        final int parseKeyHigh = (int) (parseKey >>> 48);
        final int parseKeyMid = (int) (parseKey << 16 >>> 32);
        final int parseKeyLow = (int) (parseKey << 48 >>> 48);
        final long errorKey = n ^ 0x572a6a4cc153L;
        final int errorKeyHigh = (int) (errorKey >>> 48);
        final int errorKeyMid = (int) (errorKey << 16 >>> 32);
        final int errorKeyLow = (int) (errorKey << 48 >>> 48);
        final long mapKey = n ^ 0x3cc149efc26fL;
        // Parsing happens before any field changes, so a failed parse leaves the previous values
        // in place.
        final Stable stable = NodeFactory.parse((short) parseKeyHigh, text, parseKeyMid, (char) parseKeyLow);
        try {
            if (stable.status.hasFailed((short) errorKeyHigh, errorKeyMid, (char) errorKeyLow)) {
                throw new IllegalStateException(stable.status.toString());
            }
        }
        catch (IllegalStateException x) {
            throw rethrow(x);
        }
        // Replaces the whole map rather than merging into it; returning this allows chained calls.
        this.values = stable.toMap(mapKey);
        return this;
    }

    public boolean has(final long key, final String path) {
        final long n = seed ^ key;
        try {
            // A path whose stored value is null counts as absent, the same as a missing one.
            return this.lookup(path) != null;
        }
        catch (IllegalStateException x) {
            throw rethrow(x);
        }
    }

    /**
     * Resolves path here or in an ancestor, returning null when nothing is found.
     */
    private Object lookup(final String path) {
        final long n = seed ^ 0x60a84324a13eL ^ 0xda8cef90f6fL;
        final int keyHigh = (int) (n >>> 48);
        final int keyMid = (int) (n << 16 >>> 48);
        final int keyLow = (int) (n << 32 >>> 32);
        final String[] flags = ControlFlags.current();
        try {
            // An entry stored under the full path string is returned directly, before the path is
            // split.
            if (this.values.containsKey(path)) {
                return this.values.get(path);
            }
        }
        catch (IllegalStateException x) {
            throw rethrow(x);
        }
        // The walk starts from a shallow copy of the top-level map; nested maps and lists are the
        // stored objects themselves.
        Object fromMap = new HashMap<>(this.values);
        final PathSegment[] pathSegments = PathParser.split(path, (char) keyHigh, (short) keyMid, keyLow);
        final int length = pathSegments.length;
        int i = 0;
        try {
            while (i < length) {
                final PathSegment segment = pathSegments[i];
                // A plain key may also be stored whole under its full dotted form
                if (segment.index == -1 && fromMap instanceof Map) {
                    if (((Map) fromMap).containsKey(segment.fullKey)) {
                        return ((Map) fromMap).get(segment.fullKey);
                    }
                }
                fromMap = fromMap instanceof Map ? ((Map) fromMap).get(segment.key) : null;
                // An indexed segment needs a List with the index in range; e.g. with values {a:
                // [x, y]}, key a with index 1 yields y, while index 2 returns null at once without
                // asking the parent.
                if (segment.index > -1 && fromMap != null) {
                    if (!(fromMap instanceof List) || segment.index >= ((List) fromMap).size()) {
                        return null;
                    }
                    fromMap = ((List) fromMap).get(segment.index);
                }
                // A missing step restarts the whole path in the parent rather than continuing from
                // this point.
                if (fromMap == null) {
                    if (this.parent == null) {
                        return null;
                    }
                    return this.parent.lookup(path);
                }
                i++;
                // When ControlFlags.current() is non-null the walk stops after the first segment
                // and returns that intermediate value.
                if (flags != null) {
                    break;
                }
            }
        }
        catch (IllegalStateException x) {
            throw rethrow(x);
        }
        return fromMap;
    }

    /**
     * The given map is kept as is, so the caller's map becomes this node's storage.
     */
    private ConfigNode(final ConfigNode parent, final Map<String, Object> value) {
        this.values = new HashMap<String, Object>();
        this.values = value;
        this.parent = parent;
    }

    static {
        sentinel = new Marker();
    }

    /**
     * Returns its argument so call sites can write throw rethrow(x) and keep the compiler's flow
     * analysis intact.
     */
    private static IllegalStateException rethrow(final IllegalStateException ex) {
        return ex;
    }
}
