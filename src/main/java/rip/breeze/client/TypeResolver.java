package rip.breeze.client;

import com.google.gson.internal.$Gson$Preconditions;

/**
 * Argument checks of the shaded TypeToken; Gson's $Gson$Preconditions does the work.
 */
final class TypeResolver {
    private TypeResolver() {
    }

    static Object checkNotNull(long key, Object value) {
        return $Gson$Preconditions.checkNotNull(value);
    }
}
