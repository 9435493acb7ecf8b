/*
 * Runs the .js scripts of a folder in Rhino, with the wrapper classes as script types. The
 * constructor builds one shared scope, gives each wrapper class a constructor function whose
 * prototype carries its annotated methods, and chains those prototypes by parent name. It then
 * adds sendPacket and evaluates each script into its own object on top of that scope. call runs a
 * named function in every loaded script in file-name order, turning Java arguments into script
 * values and results back into Java values.
 */
package rip.breeze;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.network.Packet;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

/**
 * The script runtime: one Rhino scope holding every wrapper class as a script type and the global
 * {@code sendPacket}, and the scripts of a folder, each run in its own scope on top of it.
 */
public final class ScriptEngine {

    private static final TypeInfoCache TYPES = new TypeInfoCache();

    private final ScriptableObject scope;
    /**
     * Keyed by exact runtime class: toScript finds a type only for an object whose own class is
     * listed in WRAPPERS, not for its subclasses.
     */
    private final Map<Class<?>, ScriptType> types = new HashMap<>();
    /**
     * A TreeMap by file name, so call visits scripts in name order; a script that failed to
     * evaluate is never added.
     */
    private final Map<String, Scriptable> scripts = new TreeMap<>();

    /** Makes the scope and loads every {@code *.js} in the folder, if there is one. */
    public ScriptEngine(Path folder) throws IOException {
        Context cx = Context.enter();
        try {
            scope = cx.initStandardObjects();
            // Lets the second loop find a parent type by script name; if two wrappers share a
            // name, the later one wins.
            Map<String, ScriptType> byName = new HashMap<>();
            for (Class<?> wrapper : WrapperFactory.WRAPPERS) {
                ScriptType type = new ScriptType(TYPES.get(wrapper));
                types.put(wrapper, type);
                byName.put(type.info.name, type);
                ScriptableObject.defineProperty(scope, type.info.name, type, ScriptableObject.DONTENUM);
            }
            // Parents are linked in a second pass since a parent may be listed after its child; a
            // parentName that names no type falls back to Object.prototype.
            for (ScriptType type : types.values()) {
                ScriptType parent = byName.get(type.info.parentName);
                type.prototype.setPrototype(parent != null ? parent.prototype : ScriptableObject.getObjectPrototype(scope));
            }
            ScriptableObject.defineProperty(scope, "sendPacket", new SendPacket(), ScriptableObject.DONTENUM);
            if (Files.isDirectory(folder)) {
                try (Stream<Path> files = Files.list(folder)) {
                    // Only names ending in .js are loaded, sorted by path; an IOException from one
                    // file stops the loop, so the files after it are not loaded.
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".js")).sorted()::iterator) {
                        load(cx, file);
                    }
                }
            }
        } finally {
            Context.exit();
        }
    }

    private void load(Context cx, Path file) throws IOException {
        // Each script gets its own top-level object whose prototype is the shared scope, so two
        // scripts can both define onTick, while sendPacket and the types are still found through
        // the prototype.
        Scriptable script = cx.newObject(scope);
        script.setPrototype(scope);
        script.setParentScope(null);
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            cx.evaluateReader(script, reader, file.getFileName().toString(), 1, null);
            scripts.put(file.getFileName().toString(), script);
        } catch (RhinoException e) {
            System.err.println("[Breeze] " + file.getFileName() + ": " + e.getMessage());
        }
    }

    /**
     * Calls the function of that name in every script that has one, with the arguments wrapped for
     * scripts, and gives back each result as a Java value. A script error is reported and skipped.
     */
    public List<Object> call(String function, Object... args) {
        List<Object> results = new ArrayList<>();
        Context cx = Context.enter();
        try {
            Object[] wrapped = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                wrapped[i] = toScript(cx, args[i]);
            }
            for (Map.Entry<String, Scriptable> script : scripts.entrySet()) {
                // getProperty also follows the prototype into the shared scope; a name found
                // nowhere gives NOT_FOUND, which is not a Function, so that script is skipped.
                Object target = ScriptableObject.getProperty(script.getValue(), function);
                if (target instanceof Function) {
                    try {
                        // The script's own object is passed as this; each script that has the
                        // function adds one entry, and a true result arrives as Boolean.TRUE,
                        // which MHStore.post reads as cancel.
                        results.add(Context.jsToJava(((Function) target).call(cx, scope, script.getValue(), wrapped), Object.class));
                    } catch (RhinoException e) {
                        System.err.println("[Breeze] " + script.getKey() + ": " + e.getMessage());
                    }
                }
            }
        } finally {
            Context.exit();
        }
        return results;
    }

    /**
     * WrapperFactory.wrap maps a value to its wrapper first; arrays become script arrays with each
     * element converted the same way, recursing into nested arrays.
     */
    private Object toScript(Context cx, Object value) {
        Object wrapped = WrapperFactory.wrap(value);
        if (wrapped != null && wrapped.getClass().isArray()) {
            Object[] elements = new Object[Array.getLength(wrapped)];
            for (int i = 0; i < elements.length; i++) {
                elements[i] = toScript(cx, Array.get(wrapped, i));
            }
            return cx.newArray(scope, elements);
        }
        ScriptType type = wrapped == null ? null : types.get(wrapped.getClass());
        // A value whose exact class has a script type becomes a ScriptValue; any other value goes
        // through Rhino's own javaToJS.
        return type != null ? new ScriptValue(type, wrapped) : Context.javaToJS(wrapped, scope);
    }

    private static Object[] toJava(Object[] args, Class<?>[] parameters) {
        // Sized by the Java parameters: missing script arguments are converted from undefined and
        // extra ones are dropped; a ScriptValue argument reaches Java as its wrapper object
        // because it implements Wrapper.
        Object[] converted = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            converted[i] = Context.jsToJava(i < args.length ? args[i] : Undefined.instance, parameters[i]);
        }
        return converted;
    }

    /** A wrapper class as a script type: {@code new} builds it through its script constructor. */
    private final class ScriptType extends BaseFunction {
        final TypeInfo info;
        final ScriptableObject prototype = new NativeObject();

        ScriptType(TypeInfo info) {
            this.info = info;
            setParentScope(scope);
            setPrototype(ScriptableObject.getFunctionPrototype(scope));
            for (Map.Entry<String, Method> function : info.functions.entrySet()) {
                prototype.defineProperty(function.getKey(), new ScriptMethod(function.getValue()), ScriptableObject.DONTENUM);
            }
            // Installs the prototype as a permanent, read-only prototype property, so scripts
            // cannot replace it.
            setImmunePrototypeProperty(prototype);
        }

        @Override
        public String getFunctionName() {
            return info.name;
        }

        @Override
        public Scriptable construct(Context cx, Scriptable scope, Object[] args) {
            // A type without a script constructor answers new with a TypeError.
            if (info.constructor == null) {
                throw ScriptRuntime.typeError(info.name + " cannot be built by scripts");
            }
            try {
                return new ScriptValue(this, info.constructor.newInstance(toJava(args, info.constructor.getParameterTypes())));
            } catch (InvocationTargetException e) {
                throw Context.throwAsScriptRuntimeEx(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw Context.throwAsScriptRuntimeEx(e);
            }
        }
    }

    /** A wrapper object as scripts see it: its type's functions come from the prototype. */
    private final class ScriptValue extends ScriptableObject implements Wrapper {
        private final ScriptType type;
        private final Object object;

        ScriptValue(ScriptType type, Object object) {
            super(scope, type.prototype);
            this.type = type;
            this.object = object;
        }

        /**
         * Rhino uses this class name in Object.prototype.toString, giving for example [object
         * BlockPos].
         */
        @Override
        public String getClassName() {
            return type.info.name;
        }

        @Override
        public Object unwrap() {
            return object;
        }
    }

    /** A {@code @JSFunction} method, called on the wrapper object it is read from. */
    private final class ScriptMethod extends BaseFunction {
        private final Method method;

        ScriptMethod(Method method) {
            this.method = method;
            setParentScope(scope);
            setPrototype(ScriptableObject.getFunctionPrototype(scope));
        }

        @Override
        public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
            // Rejects a call through Function.prototype.call with a foreign this, such as getX
            // applied to an ItemStack value.
            if (!(thisObj instanceof ScriptValue) || !method.getDeclaringClass().isInstance(((ScriptValue) thisObj).object)) {
                throw ScriptRuntime.typeError(method.getName() + " called on a wrong object");
            }
            try {
                return toScript(cx, method.invoke(((ScriptValue) thisObj).object, toJava(args, method.getParameterTypes())));
            } catch (InvocationTargetException e) {
                throw Context.throwAsScriptRuntimeEx(e.getCause());
            } catch (IllegalAccessException e) {
                throw Context.throwAsScriptRuntimeEx(e);
            }
        }
    }

    /** The global {@code sendPacket(packet)}: queues the packet for the next tick. */
    private final class SendPacket extends BaseFunction {
        SendPacket() {
            setParentScope(scope);
            setPrototype(ScriptableObject.getFunctionPrototype(scope));
        }

        @Override
        public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
            // Only a ScriptValue holding a PacketWrapper passes; no argument, a plain script
            // object or a non-packet wrapper gives a TypeError.
            Object packet = args.length > 0 && args[0] instanceof ScriptValue ? ((ScriptValue) args[0]).object : null;
            if (!(packet instanceof PacketWrapper)) {
                throw ScriptRuntime.typeError("sendPacket takes a packet");
            }
            // The packet is only queued here; MHStore.sendQueued later polls the queue and sends
            // while a connection exists.
            MHStore.getPacketQueue().add((Packet<?>) ((PacketWrapper<?>) packet).getPacket());
            return Undefined.instance;
        }
    }
}
