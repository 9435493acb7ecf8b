package rip.breeze;

/** An event that the game hooks post: its name, its values for scripts, and whether it was cancelled. */
final class ClientEvent {

    final String name;
    final Object[] values;
    boolean cancelled;

    ClientEvent(String name, Object[] values) {
        this.name = name;
        this.values = values;
    }
}
