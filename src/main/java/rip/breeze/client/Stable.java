package rip.breeze.client;

import java.util.Map;

import com.moandjiezana.toml.Toml;

/**
 * The result of reading a TOML text: its values, or the error that stopped the read.
 */
class Stable {
    final Status status;
    private final Toml toml;

    Stable(Toml toml, String error) {
        this.toml = toml;
        this.status = new Status(error);
    }

    Map<String, Object> toMap(long key) {
        return toml.toMap();
    }

    static class Status {
        private final String error;

        Status(String error) {
            this.error = error;
        }

        boolean hasFailed(short keyHigh, int keyMid, char keyLow) {
            return error != null;
        }

        @Override
        public String toString() {
            return error;
        }
    }
}
