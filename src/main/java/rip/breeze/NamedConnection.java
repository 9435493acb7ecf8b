package rip.breeze;

import java.util.Map;

import rip.breeze.client.ConnectionState;

/**
 * A connection to an endpoint under a name, with its options; subclasses hold its state.
 */
public abstract class NamedConnection {
    protected final String endpoint;
    protected final String name;
    protected final Map<String, String> options;

    protected NamedConnection(String endpoint, String name, Map<String, String> options) {
        this.endpoint = endpoint;
        this.name = name;
        this.options = options;
    }

    public abstract ConnectionState getState();

    public abstract void setState(ConnectionState state);
}
