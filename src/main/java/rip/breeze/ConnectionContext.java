/*
 * Binds one set of connection settings and a listener to a named connection built from those
 * settings, and holds a replaceable per-connection state.
 */
package rip.breeze;

import rip.breeze.client.ConnectionState;

public class ConnectionContext extends NamedConnection {

    private final ConnectionSettings settings;
    private final ConnectionListener listener;
    private       ConnectionState    state = new ConnectionState();

    public ConnectionContext(ConnectionSettings settings, ConnectionListener listener, String name) {
        // A null settings argument throws here, before any field is assigned.
        super(settings.endpoint, name, settings.options);
        this.settings = settings;
        this.listener = listener;
    }

    public long getTimeout() {
        return settings.timeout;
    }

    public ConnectionSettings getSettings() {
        return settings;
    }

    public ConnectionListener getListener() {
        return listener;
    }

    @Override
    public ConnectionState getState() {
        return state;
    }

    @Override
    public void setState(ConnectionState state) {
        // Null resets to a fresh state, so getState never returns null.
        this.state = state == null ? new ConnectionState() : state;
    }
}
