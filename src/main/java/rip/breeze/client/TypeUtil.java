package rip.breeze.client;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

/**
 * Type helpers of the shaded TypeToken; Gson's $Gson$Types does the work.
 */
final class TypeUtil {
    private TypeUtil() {
    }

    static Class<?> getRawType(char keyHigh, Type type, char keyMid, int keyLow) {
        return $Gson$Types.getRawType(type);
    }

    static Type canonicalize(long key, Type type) {
        return $Gson$Types.canonicalize(type);
    }

    static boolean typesEqual(Type a, char keyHigh, int keyMid, char keyLow, Type b) {
        return $Gson$Types.equals(a, b);
    }

    static String typeToString(long key, Type type) {
        return $Gson$Types.typeToString(type);
    }
}
