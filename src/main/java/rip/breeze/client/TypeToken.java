/*
 * Captures a generic Type, either from the type argument of an anonymous subclass's superclass or
 * from a Type passed in. It canonicalizes that Type through TypeUtil and stores the raw Class and
 * the hash code. equals and toString delegate to TypeUtil, so tokens made by different subclasses
 * are equal when typesEqual matches their types. The static block decrypts the message thrown when
 * a subclass gives no type argument, and clears a static tag that the protected constructor reads
 * and resolveSuperType may set depending on FlowState.
 */
package rip.breeze.client;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import rip.breeze.ChainedKey;
import rip.breeze.FlowState;

public class TypeToken<T> {

    /**
     * Base value XORed with a per-call constant to form each key passed to TypeUtil and
     * TypeResolver.
     */
    private static final long seed = ChainedKey.of(-5774513052806717193L, 6122671178186295093L, null).derive(188591542024412L);
    private static final String errorText;
    /**
     * Shared by all instances and all threads; set to null by the static block and set to the
     * empty string only inside resolveSuperType.
     */
    private static String tag;

    static {
        try {
            long l = seed ^ 0x458e3654f1f1L;
            setTag(null);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte) ((int) (l >>> 56));
            for (int i = 1; i < 8; i++) {
                keyBytes[i] = (byte) ((int) (l << i * 8 >>> 56));
            }
            DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
            SecretKey key = factory.generateSecret(desKeySpec);
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] bytes = "".getBytes("ISO-8859-1");
            // Decrypted with the same key layout, zero IV and decoder as in ClassBinding, then
            // thrown by resolveSuperType.
            errorText = decodeUtf8(cipher.doFinal(bytes)).intern();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final Class<? super T> rawType;

    final Type type;

    final int hash;

    /**
     * Works only through a subclass such as new TypeToken<List<String>>(){}: getClass() returns
     * that subclass, whose generic superclass carries the argument. m is split into 16, 16 and 32
     * bits for getRawType, and n into 32, 16 and 16 bits, which resolveSuperType reassembles.
     */
    protected TypeToken() {
        long l = seed ^ 0x1ec78e3d077bL;
        long m = l ^ 0x17b76974737aL;
        char s = (char) ((int) (m >>> 48));
        char s2 = (char) ((int) (m << 16 >>> 48));
        int i = (int) (m << 32 >>> 32);
        long n = l ^ 0x6a9c8b59a555L;
        int j = (int) (n >>> 32);
        int k = (int) (n << 32 >>> 48);
        char c = (char) ((int) (n << 48 >>> 48));
        // Read before resolveSuperType runs, because that call may change tag.
        String previousTag = getTag();
        this.type = resolveSuperType(j, k, c, this.getClass());
        // Must follow the line above, since the raw class is derived from the canonical type.
        this.rawType = (Class<? super T>) TypeUtil.getRawType(s, this.type, s2, i);
        this.hash = this.type.hashCode();
        if (previousTag != null) {
            FlowState.set(FlowState.get());
        }
    }

    /**
     * Accepts any Type; the caller's key is XORed with seed, so callers pass keys relative to
     * seed, as capture does.
     */
    TypeToken(Type type, long l) {
        long m = seed ^ l;
        long n = m ^ 0x23c9aadd7fc3L;
        char s = (char) ((int) (n >>> 48));
        char s2 = (char) ((int) (n << 16 >>> 48));
        int i = (int) (n << 32 >>> 32);
        long p = m ^ 0x1367a7893ef7L;
        long o = m ^ 0x55f94a4b1b2aL;
        this.type = TypeUtil.canonicalize(o, (Type) TypeResolver.checkNotNull(p, type));
        this.rawType = (Class<? super T>) TypeUtil.getRawType(s, this.type, s2, i);
        this.hash = this.type.hashCode();
    }

    /**
     * Only the direct generic superclass is examined, and only its first type argument is kept:
     * for a subclass of TypeToken<Map<K, V>> that is Map<K, V>. A plain Class superclass means no
     * type argument was given, and the method throws. When j is not negative and FlowState is set,
     * tag becomes non-null.
     */
    static Type resolveSuperType(int j, int b, char c, Class clazz) {
        long l = ((long) j << 32 | (long) b << 48 >>> 32 | (long) c << 48 >>> 48) ^ seed ^ 0x5e86ac8d9aeeL;
        Type superclass = clazz.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException(errorText);
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        Type type = TypeUtil.canonicalize(l, parameterized.getActualTypeArguments()[0]);
        if (j < 0 || !FlowState.isSet()) return type;
        setTag("");
        return type;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object o) {
        long l = seed ^ 0x276d25929dedL ^ 0x4cd1c1517323L;
        char s = (char) ((int) (l >>> 48));
        int c = (int) (l << 16 >>> 32);
        char c2 = (char) ((int) (l << 48 >>> 48));
        return o instanceof TypeToken && TypeUtil.typesEqual(this.type, s, c, c2, ((TypeToken) o).type);
    }

    @Override
    public final String toString() {
        return TypeUtil.typeToString(seed ^ 0x37403ae25ea5L ^ 0x340974f59757L, type);
    }

    /**
     * The seed cancels out: capture passes seed ^ l ^ 0x692004d41b7e, and the constructor XORs
     * seed again, so it works with l ^ 0x692004d41b7e.
     */
    public static TypeToken capture(long l, Class clazz) {
        long m = seed ^ l ^ 0x692004d41b7eL;
        return new TypeToken(clazz, m);
    }

    public static void setTag(String tag) {
        TypeToken.tag = tag;
    }

    public static String getTag() {
        return tag;
    }

    private static RuntimeException unwrap(RuntimeException exception) {
        return exception;
    }

    /**
     * Same modified UTF-8 decoding as in ClassBinding: one, two or three bytes per char, with a
     * three-byte lead dropped when fewer than two bytes follow it.
     */
    private static String decodeUtf8(byte[] data) {
        int i = 0;
        int length = data.length;
        char[] out = new char[length];
        int pos = 0;
        while (i < length) {
            int b1 = 0xFF & data[i];
            if (b1 < 0xC0) {
                out[pos++] = (char) b1;
            } else if (b1 < 0xE0) {
                out[pos++] = (char) (((b1 & 0x1F) << 6) | (data[++i] & 0x3F));
            } else if (i < length - 2) {
                int b2 = 0xFF & data[++i];
                int b3 = 0xFF & data[++i];
                out[pos++] = (char) (((b1 & 0x0F) << 12) | ((b2 & 0x3F) << 6) | (b3 & 0x3F));
            }
            i++;
        }
        return new String(out, 0, pos);
    }

    /**
     * Rethrows any Throwable without declaring it; the return type exists only for throw
     * sneakyThrow(...) call sites.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
