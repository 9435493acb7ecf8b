package rip.breeze;

import java.util.Map;

/**
 * Where a connection goes, with its options and timeout.
 */
public class ConnectionSettings {
    public final String endpoint;
    public final Map<String, String> options;
    public final long timeout;

    public ConnectionSettings(String endpoint, Map<String, String> options, long timeout) {
        this.endpoint = endpoint;
        this.options = options;
        this.timeout = timeout;
    }
}
