package rip.breeze;

/**
 * Told about a connection's events; the files call none of its members.
 */
public interface ConnectionListener {
}
