/*
 * Pairs a Class with a Handle and renders both as text whose fixed pieces are stored as
 * DES-encrypted strings. The static initializer derives a DES key from keySeed, decrypts the
 * packed data into stringTable, and allocates an empty stringCache of the same size. lookupString
 * later decrypts one table entry on first use, with a key supplied by its caller, and caches the
 * result. toString joins two looked-up pieces with the class name, the handle and a closing
 * bracket. Any decoding failure is rethrown unchanged through sneakyThrow.
 */
package rip.breeze.client;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import rip.breeze.ChainedKey;

final class ClassBinding implements Describable {

    /**
     * Base value that every key in this class is XORed against; it is declared above the static
     * block so it is set before that block runs.
     */
    private static final long keySeed = ChainedKey.of(740098614685330509L, -8748961082453463604L, null).derive(59574224296051L);
    private static final String[] stringTable;
    private static final String[] stringCache;
    /**
     * Maps a thread id to that thread's Cipher, SecretKeyFactory and IV, so lookupString builds
     * them once per thread rather than on every call.
     */
    private static final Map threadCache;

    static {
        try {
            long l = keySeed ^ 0x157b0ca113c5L;
            threadCache = new HashMap(13);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            // Key bytes are taken big-endian: byte 0 is the top 8 bits of l, and byte j is what
            // remains after shifting left j*8 and then right 56, so l = 0x0102030405060708 yields
            // bytes 01 through 08.
            byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte) ((int) (l >>> 56));
            for (int j = 1; j < 8; j++) {
                keyBytes[j] = (byte) ((int) (l << j * 8 >>> 56));
            }
            DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
            SecretKey key = factory.generateSecret(desKeySpec);
            // An all-zero IV, which must match the IV the data was encrypted with, or the first
            // block decrypts wrongly.
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            String[] table = new String[2];
            int index = 0;
            String data = "";
            int total = "".length();
            // The first chunk has a fixed length of 24 chars; each later length is read from the
            // data itself at the line below.
            char chunkSize = 24;
            int offset = -1;
            // each chunk after the first is prefixed with its length
            while (true) {
                // offset starts at -1 so the first pass reads from 0; later passes step past the
                // length char. Example: chunk 0..23, offset becomes 24, the char at 24 gives
                // length n, and the next chunk spans 25 to 25+n.
                offset++;
                String chunk = data.substring(offset, offset + chunkSize);
                // ISO-8859-1 maps each char 0 to 255 to exactly one byte, so the ciphertext bytes
                // come back unchanged.
                byte[] input = chunk.getBytes("ISO-8859-1");
                String decrypted = decodeUtf8(cipher.doFinal(input));
                table[index++] = decrypted.intern();
                if ((offset += chunkSize) >= total) {
                    break;
                }
                chunkSize = data.charAt(offset);
            }
            stringTable = table;
            // Stays all null until lookupString fills a slot on first request.
            stringCache = new String[2];
        } catch (Throwable throwable) {
            // Checked exceptions from the crypto calls propagate as they are, so class
            // initialization fails with the original cause.
            throw sneakyThrow(throwable);
        }
    }

    final Class type;

    final Handle handle;

    ClassBinding(Class type, Handle handle) {
        this.type = type;
        this.handle = handle;
    }

    @Override
    public String toString() {
        // Each lookupString argument is built from this per-call l, so both the slot and the key
        // follow from keySeed.
        long l = keySeed ^ 0x5dc43c2a1f8dL;
        return lookupString(11596, 0x3daf8d5db8285c2fL ^ l) + type.getName() + lookupString(30086, 0x72b3c8e1534204e4L ^ l) + handle + "]";
    }

    /**
     * Decodes modified UTF-8 by hand. Bytes below 0xC0 become one char each; 0xC0 to 0xDF start a
     * two-byte sequence; higher lead bytes start a three-byte sequence, which is decoded only
     * while two more bytes remain, and otherwise the lead byte is dropped. Example: 0xC3 0xA9
     * gives (0x03 << 6) | 0x29 = 0xE9. The result is never longer than the byte count.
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
     * The slot is index XOR the low 15 bits of l XOR 0x642, and all 64 bits of l form the DES key
     * in the same way as in the static block. A decrypted entry is stored so later calls return it
     * without decrypting again.
     */
    private static String lookupString(int index, long l) {
        try {
            int i = index ^ (int) (l & 0x7fffL) ^ 0x642;
            if (stringCache[i] == null) {
                Cipher cipher;
                SecretKeyFactory factory;
                IvParameterSpec iv;
                try {
                    // Keying by thread id gives each thread its own Cipher, because init below
                    // resets the cipher on every decryption.
                    long threadId = Thread.currentThread().getId();
                    Object[] cached = (Object[]) threadCache.get(threadId);
                    if (cached == null) {
                        cached = new Object[3];
                        cached[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        cached[1] = SecretKeyFactory.getInstance("DES");
                        cached[2] = new IvParameterSpec(new byte[8]);
                        threadCache.put(threadId, cached);
                    }
                    cipher = (Cipher) cached[0];
                    factory = (SecretKeyFactory) cached[1];
                    iv = (IvParameterSpec) cached[2];
                } catch (Exception cause) {
                    // Failures while obtaining the crypto objects are wrapped in a
                    // RuntimeException with a fixed message.
                    throw new RuntimeException("rip/breeze/client/ci", cause);
                }
                byte[] keyBytes = new byte[8];
                keyBytes[0] = (byte) ((int) (l >>> 56));
                for (int j = 1; j < 8; j++) {
                    keyBytes[j] = (byte) ((int) (l << j * 8 >>> 56));
                }
                DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
                SecretKey key = factory.generateSecret(desKeySpec);
                cipher.init(Cipher.DECRYPT_MODE, key, iv);
                byte[] input = stringTable[i].getBytes("ISO-8859-1");
                String decrypted = decodeUtf8(cipher.doFinal(input));
                stringCache[i] = decrypted;
            }
            return stringCache[i];
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The generic throws clause lets any Throwable escape undeclared; the RuntimeException return
     * type only lets call sites write throw sneakyThrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
