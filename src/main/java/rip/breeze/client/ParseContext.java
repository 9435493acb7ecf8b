package rip.breeze.client;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Where the config reader is: the source being read and its current line.
 */
class ParseContext {
    final Source source;
    final AtomicInteger line;

    ParseContext(Source source, AtomicInteger line) {
        this.source = source;
        this.line = line;
    }

    interface Source {
        String name();
    }
}
