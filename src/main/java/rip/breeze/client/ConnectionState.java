package rip.breeze.client;

/**
 * The state of a connection; a new one is fresh.
 */
public class ConnectionState {
}
