package rip.breeze;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * What a wrapper class shows to scripts: its script name, its parent's script name, the
 * constructor scripts call with {@code new} (null if none) and its functions by script name.
 */
final class TypeInfo {
    final String name;
    final String parentName;
    final Constructor<?> constructor;
    final Map<String, Method> functions;

    TypeInfo(String name, String parentName, Constructor<?> constructor, Map<String, Method> functions) {
        this.name = name;
        this.parentName = parentName;
        this.constructor = constructor;
        this.functions = functions;
    }
}
