/*
 * Rewrites game classes at load time with ASM. Transformer classes are registered as raw class
 * files and grouped by the internal name of their target. When the JVM loads a registered name,
 * the target is parsed into a tree and its transformers are applied in registration order. The
 * tree is then written back, with frames recomputed from class files on the loader. apply copies
 * each transformer method that is neither a constructor nor a shadow into the target under a
 * breeze$ name, then dispatches by annotation to override, inject or redirect. register has to
 * finish before its target loads, since transform consults the map only at that moment.
 */
package rip.breeze.classtransform;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.MethodRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

import rip.breeze.classtransform.annotations.Mapping;

/**
 * Applies the {@code @CTransformer} classes to their game classes as those load, reading both from
 * class bytes only: hooks and helper methods are copied into the target (named {@code breeze$...}),
 * {@code @CShadow} members stand for the target's own, and each {@code @CInject}, {@code @CRedirect}
 * and {@code @COverride} changes the target's methods.
 */
public final class ClassTransformer implements ClassFileTransformer {

    /**
     * find appends a suffix such as CTransformer; or injection/CInject; to this prefix, so the
     * annotations must live in this package.
     */
    private static final String ANNOTATIONS = "Lrip/breeze/classtransform/annotations/";
    private static final String CALLBACK = Type.getInternalName(InjectionCallback.class);

    private final Mapping mapping;
    /**
     * Maps a target internal name, with slashes, to its transformers in registration order.
     */
    private final Map<String, List<ClassNode>> transformers = new HashMap<>();

    /** A transformer for a game that runs under this mapping. */
    public ClassTransformer(Mapping mapping) {
        this.mapping = mapping;
    }

    /** Adds a {@code @CTransformer} class, read from its class file. */
    public void register(InputStream transformerClass) throws IOException {
        ClassNode node = new ClassNode();
        // The annotations have CLASS retention, so they are read from the parsed tree's
        // invisibleAnnotations rather than by reflection.
        new ClassReader(transformerClass).accept(node, 0);
        AnnotationNode annotation = find(node.invisibleAnnotations, "CTransformer;");
        if (annotation == null) {
            throw new IllegalArgumentException(node.name + " is not a @CTransformer");
        }
        // ASM hands the class value of @CTransformer over as a Type. Its internal name matches the
        // className the JVM passes to transform.
        transformers.computeIfAbsent(((Type) value(annotation, "value", null)).getInternalName(), k -> new ArrayList<>()).add(node);
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined, ProtectionDomain domain, byte[] bytes) {
        // Returning null tells the JVM to keep the original bytes. This covers every class no
        // transformer was registered for.
        if (className == null || !transformers.containsKey(className)) {
            return null;
        }
        try {
            // A null loader means the bootstrap loader. The system loader stands in so that
            // ResourceClassWriter can still find class files.
            return transform(className, bytes, loader != null ? loader : ClassLoader.getSystemClassLoader());
        } catch (RuntimeException e) {
            System.err.println("[Breeze] cannot transform " + className + ": " + e.getMessage());
            // Bytes that are no class file make the load of the class fail.
            return new byte[0];
        }
    }

    /** The target class with every registered transformer applied; a missing target throws. */
    public byte[] transform(String className, byte[] bytes, ClassLoader loader) {
        ClassNode target = new ClassNode();
        new ClassReader(bytes).accept(target, ClassReader.EXPAND_FRAMES);
        for (ClassNode transformer : transformers.get(className)) {
            apply(transformer, target);
        }
        // COMPUTE_FRAMES and COMPUTE_MAXS recompute the stack maps and max sizes, which the
        // inserted code changes.
        ClassWriter writer = new ResourceClassWriter(loader);
        target.accept(writer);
        return writer.toByteArray();
    }

    private void apply(ClassNode transformer, ClassNode target) {
        // The renaming table for SimpleRemapper. The transformer class becomes the target class,
        // and each hook key owner.name+desc becomes breeze$name, so calls between hooks, and field
        // uses, land on the target.
        Map<String, String> names = new HashMap<>();
        names.put(transformer.name, target.name);
        List<MethodNode> hooks = new ArrayList<>();
        for (MethodNode method : transformer.methods) {
            // @CShadow methods are not copied and keep their names. After the owner is renamed,
            // calls to them reach the target's own method.
            if (!method.name.startsWith("<") && find(method.invisibleAnnotations, "CShadow;") == null) {
                names.put(transformer.name + "." + method.name + method.desc, "breeze$" + method.name);
                hooks.add(method);
            }
        }
        SimpleRemapper remapper = new SimpleRemapper(names);
        for (MethodNode hook : hooks) {
            // The copy is made public and keeps its static flag. Its descriptor and thrown types
            // go through the same remapper, so a parameter of the transformer's type becomes the
            // target type.
            MethodNode copy = new MethodNode(hook.access & ~(Opcodes.ACC_PRIVATE | Opcodes.ACC_PROTECTED) | Opcodes.ACC_PUBLIC,
                    "breeze$" + hook.name, remapper.mapMethodDesc(hook.desc), null, remapper.mapTypes(hook.exceptions.toArray(new String[0])));
            hook.accept(new MethodRemapper(copy, remapper));
            // Clearing the annotations keeps the injection markers out of the written class.
            copy.invisibleAnnotations = null;
            target.methods.add(copy);
            AnnotationNode inject = find(hook.invisibleAnnotations, "injection/CInject;");
            AnnotationNode redirect = find(hook.invisibleAnnotations, "injection/CRedirect;");
            AnnotationNode override = find(hook.invisibleAnnotations, "injection/COverride;");
            // COverride takes precedence over the others, and a hook with both CInject and
            // CRedirect is treated as an inject. A redirect limited to other mappings leaves only
            // the copied method, which nothing calls.
            if (override != null) {
                override(target, copy, (String) value(override, "value", null));
            } else if (inject != null || redirect != null && appliesHere(redirect)) {
                AnnotationNode applied = inject != null ? inject : redirect;
                AnnotationNode at = (AnnotationNode) value(applied, "target", null);
                int found = 0;
                // Each listed name+descriptor is looked up in the target, and absent ones are
                // skipped. Only when every one is absent does the hook fail, unless its target is
                // optional.
                for (String method : this.<String>list(applied, "method")) {
                    MethodNode into = method(target, method);
                    if (into != null) {
                        found++;
                        if (inject != null) {
                            inject(target, into, copy, at, (Boolean) value(inject, "cancellable", false));
                        } else {
                            redirect(target, into, copy, at);
                        }
                    }
                }
                if (found == 0 && !(Boolean) value(at, "optional", false)) {
                    throw new IllegalStateException("no method " + list(applied, "method") + " for " + hook.name);
                }
            }
        }
    }

    /**
     * ASM gives each enum array element as a two-element String array of descriptor and constant
     * name. m[1] is therefore the constant name, which is compared with the running mapping.
     */
    private boolean appliesHere(AnnotationNode redirect) {
        List<String[]> mappings = list(redirect, "mapping");
        return mappings.isEmpty() || mappings.stream().anyMatch(m -> m[1].equals(mapping.name()));
    }

    /**
     * Moves the hook copy's body into the named method, keeping that method's name, descriptor and
     * access, then removes the copy. The hook must take the same parameters and the same
     * static-ness, since the instructions address locals by slot. Local variable debug info is
     * dropped because it describes the old body.
     */
    private static void override(ClassNode target, MethodNode hook, String spec) {
        MethodNode method = method(target, spec);
        if (method == null) {
            throw new IllegalStateException("no method " + spec + " to override");
        }
        method.instructions = hook.instructions;
        method.tryCatchBlocks = hook.tryCatchBlocks;
        method.localVariables = null;
        method.maxLocals = hook.maxLocals;
        target.methods.remove(hook);
    }

    /** The instructions where a {@code @CTarget} points, in order; it fails when none is found and it is not optional. */
    private static List<AbstractInsnNode> points(MethodNode method, AnnotationNode at) {
        String kind = (String) value(at, "value", null);
        String spec = (String) value(at, "target", "");
        // With ordinal -1 every match is kept. Otherwise seen counts matches from 0 and only that
        // one is kept; for example, ordinal 1 over three INVOKE matches keeps the second.
        int ordinal = (Integer) value(at, "ordinal", -1);
        List<AbstractInsnNode> points = new ArrayList<>();
        int seen = 0;
        for (AbstractInsnNode insn = method.instructions.getFirst(); insn != null; insn = insn.getNext()) {
            boolean matches;
            if (kind.equals("HEAD")) {
                // The first node may be a label or a frame rather than a real instruction. Code
                // inserted before it still runs first.
                matches = insn == method.instructions.getFirst();
            } else if (kind.equals("RETURN")) {
                // IRETURN through RETURN covers the six return opcodes. Exits by ATHROW are not
                // matched.
                matches = insn.getOpcode() >= Opcodes.IRETURN && insn.getOpcode() <= Opcodes.RETURN;
            } else if (kind.equals("INVOKE")) {
                // INVOKE specs take the form Lowner;name(desc), such as
                // Ljava/lang/String;length()I. FIELD specs take the form Lowner;name:desc, such as
                // Ljava/lang/System;out:Ljava/io/PrintStream;.
                matches = insn instanceof MethodInsnNode && spec.equals("L" + ((MethodInsnNode) insn).owner + ";" + ((MethodInsnNode) insn).name + ((MethodInsnNode) insn).desc);
            } else if (kind.equals("FIELD")) {
                matches = insn instanceof FieldInsnNode && spec.equals("L" + ((FieldInsnNode) insn).owner + ";" + ((FieldInsnNode) insn).name + ":" + ((FieldInsnNode) insn).desc);
            } else {
                throw new IllegalStateException("unknown target " + kind);
            }
            if (matches && (ordinal < 0 || seen++ == ordinal)) {
                points.add(insn);
            }
        }
        if (points.isEmpty() && !(Boolean) value(at, "optional", false)) {
            throw new IllegalStateException("no " + kind + " " + spec + " in " + method.name + method.desc);
        }
        return points;
    }

    private static void inject(ClassNode target, MethodNode method, MethodNode hook, AnnotationNode at, boolean cancellable) {
        // shift is an enum, so ASM stores it as {descriptor, name}. The default array stands for
        // BEFORE when the element is absent.
        boolean after = "AFTER".equals(((String[]) value(at, "shift", new String[] {null, "BEFORE"}))[1]);
        boolean isStatic = (method.access & Opcodes.ACC_STATIC) != 0;
        Type[] hookParameters = Type.getArgumentTypes(hook.desc);
        boolean takesCallback = hookParameters.length > 0 && hookParameters[hookParameters.length - 1].getInternalName().equals(CALLBACK);
        Type[] parameters = Type.getArgumentTypes(method.desc);
        Type returnType = Type.getReturnType(method.desc);
        for (AbstractInsnNode point : points(method, at)) {
            // Each point gets a fresh local slot past maxLocals for its callback, so no existing
            // local is overwritten.
            int callback = method.maxLocals++;
            InsnList code = new InsnList();
            code.add(new TypeInsnNode(Opcodes.NEW, CALLBACK));
            code.add(new InsnNode(Opcodes.DUP));
            code.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, CALLBACK, "<init>", "()V", false));
            code.add(new VarInsnNode(Opcodes.ASTORE, callback));
            // A non-static hook is called on this from slot 0, which needs the target method to be
            // an instance method.
            if ((hook.access & Opcodes.ACC_STATIC) == 0) {
                code.add(new VarInsnNode(Opcodes.ALOAD, 0));
            }
            int local = isStatic ? 0 : 1;
            // The hook's leading parameters receive the method's own arguments in order. Long and
            // double take two slots, so for (JI) in an instance method, slots 1 and 3 are loaded.
            // The count comes from the hook but the types come from the method, so the hook may
            // take fewer arguments, never more.
            for (int i = 0; i < hookParameters.length - (takesCallback ? 1 : 0); i++) {
                code.add(new VarInsnNode(parameters[i].getOpcode(Opcodes.ILOAD), local));
                local += parameters[i].getSize();
            }
            // Only a hook whose last parameter is InjectionCallback receives the callback.
            // Otherwise nothing can cancel.
            if (takesCallback) {
                code.add(new VarInsnNode(Opcodes.ALOAD, callback));
            }
            code.add(call(target, hook));
            // The generated code jumps to proceed while isCancelled is false. Otherwise it
            // returns, first loading getReturnValue converted to the method's return type. A hook
            // on a method with a primitive return has to set a value before it cancels.
            if (cancellable) {
                LabelNode proceed = new LabelNode();
                code.add(new VarInsnNode(Opcodes.ALOAD, callback));
                code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, CALLBACK, "isCancelled", "()Z", false));
                code.add(new JumpInsnNode(Opcodes.IFEQ, proceed));
                if (returnType.getSort() != Type.VOID) {
                    code.add(new VarInsnNode(Opcodes.ALOAD, callback));
                    code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, CALLBACK, "getReturnValue", "()Ljava/lang/Object;", false));
                    unbox(code, returnType);
                }
                code.add(new InsnNode(returnType.getOpcode(Opcodes.IRETURN)));
                code.add(proceed);
            }
            // AFTER puts the code right behind the matched instruction; for example, after an
            // INVOKE its result is already on the stack. BEFORE puts the code ahead of it.
            if (after) {
                method.instructions.insert(point, code);
            } else {
                method.instructions.insertBefore(point, code);
            }
        }
    }

    /** Replaces each call or field read by a call of the hook with the receiver and the arguments. */
    private static void redirect(ClassNode target, MethodNode method, MethodNode hook, AnnotationNode at) {
        for (AbstractInsnNode point : points(method, at)) {
            List<Type> operands = new ArrayList<>();
            // Instance calls and non-static field accesses have the receiver below the arguments
            // on the stack, so the owner type comes first among the operands.
            if (point.getOpcode() != Opcodes.INVOKESTATIC && point.getOpcode() != Opcodes.GETSTATIC) {
                operands.add(Type.getObjectType(point instanceof MethodInsnNode ? ((MethodInsnNode) point).owner : ((FieldInsnNode) point).owner));
            }
            if (point instanceof MethodInsnNode) {
                operands.addAll(Arrays.asList(Type.getArgumentTypes(((MethodInsnNode) point).desc)));
            }
            InsnList code = new InsnList();
            // For an instance hook, this has to sit beneath the operands already on the stack. For
            // a receiver plus (I,J), J is stored first into two slots at maxLocals, then I, then
            // the receiver. Then this is loaded and all three are reloaded in order. A static hook
            // takes them straight from the stack.
            if ((hook.access & Opcodes.ACC_STATIC) == 0) {
                int[] locals = new int[operands.size()];
                for (int i = operands.size() - 1; i >= 0; i--) {
                    locals[i] = method.maxLocals;
                    method.maxLocals += operands.get(i).getSize();
                    code.add(new VarInsnNode(operands.get(i).getOpcode(Opcodes.ISTORE), locals[i]));
                }
                code.add(new VarInsnNode(Opcodes.ALOAD, 0));
                for (int i = 0; i < operands.size(); i++) {
                    code.add(new VarInsnNode(operands.get(i).getOpcode(Opcodes.ILOAD), locals[i]));
                }
            }
            // The hook's descriptor must accept these operands in order and return what the
            // replaced instruction left.
            code.add(call(target, hook));
            method.instructions.insertBefore(point, code);
            // The original goes only after the new code is inserted ahead of it, so that code
            // takes its place.
            method.instructions.remove(point);
        }
    }

    /**
     * The copy is called on the target class, where it is public and already has its remapped
     * descriptor.
     */
    private static MethodInsnNode call(ClassNode target, MethodNode hook) {
        boolean isStatic = (hook.access & Opcodes.ACC_STATIC) != 0;
        return new MethodInsnNode(isStatic ? Opcodes.INVOKESTATIC : Opcodes.INVOKEVIRTUAL, target.name, hook.name, hook.desc, false);
    }

    /**
     * Converts the Object from getReturnValue to the return type. A reference type gets just a
     * cast. A primitive is cast to its box and unboxed; for example, int goes through
     * Number.intValue(), so a stored Integer also serves a long method.
     */
    private static void unbox(InsnList code, Type type) {
        if (type.getSort() == Type.OBJECT || type.getSort() == Type.ARRAY) {
            code.add(new TypeInsnNode(Opcodes.CHECKCAST, type.getInternalName()));
            return;
        }
        String box = type.getSort() == Type.BOOLEAN ? "java/lang/Boolean" : type.getSort() == Type.CHAR ? "java/lang/Character" : "java/lang/Number";
        code.add(new TypeInsnNode(Opcodes.CHECKCAST, box));
        code.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, box, type.getClassName() + "Value", "()" + type.getDescriptor(), false));
    }

    /**
     * A spec is a name followed by a descriptor, such as tick()V. A spec with no '(' makes the
     * substring throw.
     */
    private static MethodNode method(ClassNode target, String spec) {
        int split = spec.indexOf('(');
        for (MethodNode method : target.methods) {
            if (method.name.equals(spec.substring(0, split)) && method.desc.equals(spec.substring(split))) {
                return method;
            }
        }
        return null;
    }

    private static AnnotationNode find(List<AnnotationNode> annotations, String name) {
        if (annotations != null) {
            for (AnnotationNode annotation : annotations) {
                if (annotation.desc.equals(ANNOTATIONS + name)) {
                    return annotation;
                }
            }
        }
        return null;
    }

    /**
     * ASM keeps annotation values as a flat list of name, value, name, value. Elements left at
     * their default are absent, hence the fallback.
     */
    private static Object value(AnnotationNode annotation, String name, Object otherwise) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(name)) {
                return annotation.values.get(i + 1);
            }
        }
        return otherwise;
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> list(AnnotationNode annotation, String name) {
        // ASM gives array elements as a List. The empty default covers an absent element.
        return (List<T>) value(annotation, name, new ArrayList<T>());
    }

    /** Works out common super classes for the stack frames from class files, without loading any class. */
    private static final class ResourceClassWriter extends ClassWriter {
        private final ClassLoader loader;

        ResourceClassWriter(ClassLoader loader) {
            super(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
            this.loader = loader;
        }

        @Override
        protected String getCommonSuperClass(String first, String second) {
            List<String> supers = supers(first);
            for (String type = second; type != null; type = superName(type)) {
                if (supers.contains(type)) {
                    return type;
                }
            }
            return "java/lang/Object";
        }

        private List<String> supers(String type) {
            List<String> supers = new ArrayList<>();
            for (; type != null; type = superName(type)) {
                supers.add(type);
            }
            return supers;
        }

        /** The super class, or null for an interface, Object or a class that is not found. */
        private String superName(String type) {
            // Reading the class file does not load the class, so no transform runs inside this
            // one.
            try (InputStream in = loader.getResourceAsStream(type + ".class")) {
                if (in == null) {
                    return null;
                }
                ClassReader reader = new ClassReader(in);
                return (reader.getAccess() & Opcodes.ACC_INTERFACE) != 0 ? null : reader.getSuperName();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
