/*
 * Reads a wrapper class's annotations by reflection into a TypeInfo. create makes one pass over
 * the public constructors and then one over the public methods, inherited ones included, so a
 * parent's annotated functions appear too.
 */
package rip.breeze;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.annotations.JSConstructor;
import org.mozilla.javascript.annotations.JSFunction;

/**
 * Builds a class's TypeInfo from its {@code @ScriptObject}, {@code @JSConstructor} and
 * {@code @JSFunction} annotations.
 */
final class TypeInfoFactory {
    private TypeInfoFactory() {
    }

    static TypeInfo create(Class<?> type) {
        ScriptObject script = type.getAnnotation(ScriptObject.class);
        Constructor<?> constructor = null;
        // If several public constructors carry @JSConstructor, the last one seen wins, and
        // getConstructors gives no fixed order. With none, the constructor stays null.
        for (Constructor<?> candidate : type.getConstructors()) {
            if (candidate.isAnnotationPresent(JSConstructor.class)) {
                constructor = candidate;
            }
        }
        Map<String, Method> functions = new HashMap<>();
        for (Method method : type.getMethods()) {
            JSFunction function = method.getAnnotation(JSFunction.class);
            if (function != null) {
                // Two methods with the same script name overwrite each other, and the last one
                // wins.
                functions.put(function.value(), method);
            }
        }
        // A class without @ScriptObject leaves script null, so this line throws
        // NullPointerException.
        return new TypeInfo(script.name(), script.superName(), constructor, functions);
    }
}
