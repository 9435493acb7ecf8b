/*
 * Checks what ClassTransformer does when a registered hook overrides a method that the loaded
 * class lacks. The hook's class file is registered through a stream, then GameSettings' bytes are
 * offered under KeyBinding's name. The three-argument transform throws IllegalStateException. The
 * five-argument transform, which takes the loader first, returns an empty array instead of
 * throwing.
 */
package rip.breeze.classtransform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

import rip.breeze.classtransform.annotations.Mapping;

class ClassTransformerTest {

    private static final ClassLoader LOADER = ClassTransformerTest.class.getClassLoader();

    /**
     * Reads a class file from the test class path by its slash-separated name. The loop ends when
     * read returns -1 at the end of the stream.
     */
    private static byte[] bytes(String name) throws IOException {
        try (InputStream in = LOADER.getResourceAsStream(name + ".class")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    @Test
    void aTargetThatIsNotFoundFailsTheLoad() throws IOException {
        ClassTransformer transformer = new ClassTransformer(Mapping.FORGE);
        try (InputStream hook = LOADER.getResourceAsStream("rip/breeze/mixins/client/settings/MixinKeyBinding.class")) {
            transformer.register(hook);
        }
        // These bytes have no func_151470_d()Z, so the hook's override has no target.
        byte[] otherClass = bytes("net/minecraft/client/settings/GameSettings");
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> transformer.transform("net/minecraft/client/settings/KeyBinding", otherClass, LOADER));
        assertEquals("no method func_151470_d()Z to override", missing.getMessage());
        assertEquals(0, transformer.transform(LOADER, "net/minecraft/client/settings/KeyBinding", null, null, otherClass).length);
    }
}
