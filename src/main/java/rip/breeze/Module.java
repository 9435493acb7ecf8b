package rip.breeze;

/**
 * A module of the client: a name, a key bind (0 = none), on or off, and one option that runs from
 * 0 to below its range.
 */
public final class Module {

    final String name;
    int key;
    boolean on;
    int option;
    final int range;

    Module(String name, int key, int option, int range) {
        this.name = name;
        this.key = key;
        this.option = option;
        this.range = range;
    }
}
