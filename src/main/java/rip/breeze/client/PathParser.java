/*
 * Splits a dotted key in one pass over its characters: each double quote flips a quoted flag, and
 * each unquoted dot cuts off a segment. A trailing [n] becomes the segment's index, and each
 * segment also keeps the key from its own start to the end.
 */
package rip.breeze.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a dotted config key such as {@code a."b.c"[2].d} into its parts; dots inside quotes stay.
 */
final class PathParser {
    private PathParser() {
    }

    static PathSegment[] split(String path, char keyHigh, short keyMid, int keyLow) {
        List<PathSegment> segments = new ArrayList<>();
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i <= path.length(); i++) {
            // A dot assumed past the end closes the last part, so a.b yields two segments.
            char c = i < path.length() ? path.charAt(i) : '.';
            if (c == '"') {
                quoted = !quoted;
            } else if (c == '.' && !quoted) {
                String part = path.substring(start, i).trim();
                int index = -1;
                // For "b.c"[2] the index is 2 and the key keeps its quotes. A part starting with [
                // stays whole, and a non-number inside the brackets makes parseInt throw.
                if (part.endsWith("]") && part.lastIndexOf('[') > 0) {
                    index = Integer.parseInt(part.substring(part.lastIndexOf('[') + 1, part.length() - 1).trim());
                    part = part.substring(0, part.lastIndexOf('[')).trim();
                }
                segments.add(new PathSegment(part, index, path.substring(start).trim()));
                start = i + 1;
            }
        }
        return segments.toArray(new PathSegment[0]);
    }
}
