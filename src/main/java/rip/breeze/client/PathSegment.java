package rip.breeze.client;

/**
 * One part of a dotted config key: its name, its table-array index or -1, and the key from this
 * part to the end.
 */
class PathSegment {
    final String key;
    final int index;
    final String fullKey;

    PathSegment(String key, int index, String fullKey) {
        this.key = key;
        this.index = index;
        this.fullKey = fullKey;
    }
}
