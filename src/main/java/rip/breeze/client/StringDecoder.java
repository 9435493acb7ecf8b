/*
 * Reads a double-quoted value from the parse input: read scans from the opening quote to the first
 * quote not preceded by an odd run of backslashes, then passes the content through unescape for
 * hexadecimal code point escapes and escape for backslash escapes. A parse problem comes back as a
 * LogBuilder instead of a String, so callers must check the type of the result. The text this
 * class needs, including the UNICODE_ESCAPE pattern and the escape sequences, comes from a
 * DES-encrypted table. The static block decrypts that table once, and decryptString decrypts each
 * entry again on first use and caches the result.
 */
package rip.breeze.client;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import rip.breeze.ChainedKey;
import rip.breeze.ControlFlags;

/**
 * Parses a quoted string value and resolves its escape sequences.
 */
class StringDecoder implements Adapter, QuoteDetector {

    /**
     * Single shared instance; the constructor is private.
     */
    static final StringDecoder INSTANCE;
    /**
     * Compiled from a table entry; unescape parses its first group as a hexadecimal code point.
     */
    private static final Pattern UNICODE_ESCAPE;
    private static final String[] strings;
    private static final long seed = ChainedKey.attach(-5658366346688053210L, -3260103521357479220L, null)
            .advance(227745576563907L);
    /**
     * First-stage table filled by the static block; decryptString reads its entries as ISO-8859-1
     * ciphertext.
     */
    private static final String[] encryptedStrings;
    /**
     * Per-index cache of second-stage results, the same size as the table, filled lazily.
     */
    private static final String[] decryptedCache;
    /**
     * Maps a thread id to that thread's Cipher, SecretKeyFactory and IV.
     */
    private static final Map cipherCache;

    static {
        try {
            long key = seed ^ 0x28d52bbedc7aL;
            cipherCache = new HashMap<>(13);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // The DES key is the eight bytes of key, most significant first; e.g.
            // 0x0102030405060708 gives the bytes 01 through 08.
            byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte) (key >>> 56);
            for (int i = 1; i < 8; i++) {
                keyBytes[i] = (byte) (key << i * 8 >>> 56);
            }
            // Mode 2 is Cipher.DECRYPT_MODE, and the same 8-byte IV is used for every chunk.
            cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
            // Decrypts the packed, length-prefixed string table
            String[] decoded = new String[17];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            // After each chunk, a char gives the length of the next one; the first length is 16.
            char chunkLength = '\u0010';
            int offset = -1;
            outer:
            while (true) {
                offset++;
                String chunk = packed.substring(offset, offset + chunkLength);
                int state = -1;
                while (true) {
                    String value = decodeModifiedUtf8(cipher.doFinal(chunk.getBytes("ISO-8859-1"))).intern();
                    // State -1 covers the first packed string, driven by the outer loop. Once it
                    // runs out, the default case switches to a second packed string, which the
                    // inner loop handles with state 0. When case 0 finishes that string, it
                    // publishes the table and fills the fields that depend on decryptString.
                    switch (state) {
                        case 0:
                            decoded[count++] = value;
                            if ((offset += chunkLength) < packedLength) {
                                chunkLength = packed.charAt(offset);
                                break;
                            }
                            // Order matters: decryptString reads both arrays, so they are assigned
                            // before any field that calls it.
                            encryptedStrings = decoded;
                            decryptedCache = new String[17];
                            INSTANCE = new StringDecoder();
                            UNICODE_ESCAPE = Pattern.compile(decryptString(23380, 0x2ffa6af66046e099L ^ key));
                            // Only the listed slots are filled here.
                            strings = new String[93];
                            StringDecoder.strings[8] = decryptString(2293, 0xe18427f5c0ab33eL ^ key);
                            StringDecoder.strings[9] = decryptString(30802, 0x275177637a26c390L ^ key);
                            StringDecoder.strings[10] = decryptString(15788, 0x25cd19add21d866fL ^ key);
                            StringDecoder.strings[12] = decryptString(10920, 0x3b84328d78a31166L ^ key);
                            StringDecoder.strings[13] = decryptString(14323, 0xf144581af488c3fL ^ key);
                            StringDecoder.strings[34] = decryptString(26099, 0x4cf86686c1bede33L ^ key);
                            StringDecoder.strings[92] = decryptString(4132, 0x5a68cff2ec0a2bedL ^ key);
                            break outer;
                        default:
                            decoded[count++] = value;
                            if ((offset += chunkLength) < packedLength) {
                                chunkLength = packed.charAt(offset);
                                continue outer;
                            }
                            packed = "";
                            packedLength = "".length();
                            chunkLength = '\u0010';
                            offset = -1;
                            break;
                    }
                    offset++;
                    chunk = packed.substring(offset, offset + chunkLength);
                    state = 0;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean canRead(long key, final String text) {
        // Matches on the opening double quote only; key is not used.
        return text.startsWith("\"");
    }

    @Override
    public Object read(final String data, final AtomicInteger cursor, long key, final ParseContext context) {
        // Each sub-key is key XORed with its own constant, then split into parts for the calls
        // that receive them.
        long unescapeKey = key ^ 0x4e85d5f0aa25L;
        long escapeKey = key ^ 0x3a9b4975c591L;
        long invalidKey = key ^ 0x3147bcf02947L;
        int invalidKeyHigh = (int) (invalidKey >>> 32);
        int invalidKeyMid = (int) (invalidKey << 32 >>> 40);
        int invalidKeyLow = (int) (invalidKey << 56 >>> 56);
        long unterminatedKey = key ^ 0x509a124a223bL;
        int unterminatedKeyHigh = (int) (unterminatedKey >>> 32);
        int unterminatedKeyMid = (int) (unterminatedKey << 32 >>> 48);
        int unterminatedKeyLow = (int) (unterminatedKey << 48 >>> 48);
        String[] flags = ControlFlags.current();
        // Skips the opening quote, so start is the first content index; cursor keeps tracking the
        // scan position from here on.
        int start = cursor.incrementAndGet();
        int end = -1;
        int position = cursor.get();
        while (true) {
            int current = 0;
            int state;
            if (position < data.length()) {
                current = data.charAt(position);
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                check:
                {
                    if (state == 0) {
                        int value = current;
                        if (key >= 0L) {
                            // A quote not escaped by an odd run of backslashes closes the string
                            if (value == 34) {
                                // Trailing backslashes before the quote are counted as position -
                                // start minus the length left after stripping them. With content
                                // a, b and two backslashes, 4 - 2 = 2 is even, so the quote
                                // closes; with one backslash the run is odd and the scan
                                // continues.
                                value = data.charAt(position - 1);
                                if (key > 0L) {
                                    if (value != 92 || (position - start - data.substring(start, position).replaceFirst("\\\\+$", "").length()) % 2 == 0) {
                                        current = position;
                                        if (key < 0L) {
                                            break check;
                                        }
                                        // end marks the closing quote, and cursor is left pointing
                                        // at that quote rather than past it.
                                        end = current;
                                        if (flags == null) {
                                            state = 1;
                                            continue;
                                        }
                                    }
                                    value = cursor.incrementAndGet();
                                }
                            } else {
                                // Each non-closing character advances cursor by one, and position
                                // follows it.
                                value = cursor.incrementAndGet();
                            }
                        }
                        position = value;
                        if (flags != null) {
                            state = 1;
                            continue;
                        }
                        break;
                    }
                    current = end;
                    if (key < 0L) {
                        state = 0;
                        continue;
                    }
                }
                // end stays -1 when the data ends before a closing quote; the reported text begins
                // at start - 1 so that it includes the opening quote.
                if (current == -1) {
                    final LogBuilder builder = new LogBuilder();
                    builder.appendTrimmed(context.source.name(), unterminatedKeyHigh, (short) unterminatedKeyMid, unterminatedKeyLow, data.substring(start - 1), context.line.get());
                    return builder;
                }
                final String raw = data.substring(start, end);
                // Code point escapes are resolved first; backslash escapes are then checked and
                // replaced.
                final String unescaped = this.escape(this.unescape(unescapeKey, raw), escapeKey);
                String escapedString = unescaped;
                if (key > 0L) {
                    // A null from escape means an unsupported escape was found; the raw content is
                    // reported along with the source name and line.
                    if (escapedString == null) {
                        final LogBuilder operand = new LogBuilder();
                        operand.appendSplit(invalidKeyHigh, context.source.name(), raw, invalidKeyMid, (byte) invalidKeyLow, context.line.get());
                        return operand;
                    }
                    escapedString = unescaped;
                }
                return escapedString;
            }
        }
    }

    /**
     * Replaces each match of UNICODE_ESCAPE with the character for its hex group; e.g. a group of
     * 0041 becomes code point 65, 'A'. The matcher scans the original text, while each replacement
     * swaps every occurrence of that match in the running result.
     */
    String unescape(final long key, String text) {
        final long mixed = seed ^ key;
        String[] flags = ControlFlags.current();
        final Matcher matcher = StringDecoder.UNICODE_ESCAPE.matcher(text);
        while (true) {
            String result = null;
            int state;
            if (matcher.find()) {
                result = text.replace(matcher.group(), new String(Character.toChars(Integer.parseInt(matcher.group(1), 16))));
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                if (state != 0) {
                    result = text;
                    // With a non-negative mixed value, the accumulated result is returned once no
                    // further match is found.
                    if (mixed >= 0L) {
                        return result;
                    }
                    state = 0;
                    continue;
                }
                text = result;
                if (flags == null) {
                    break;
                }
                state = 1;
            }
        }
    }

    /**
     * Checks every backslash escape first and returns null on the first unsupported one, then
     * replaces the sequences.
     */
    String escape(final String test, final long key) {
        final long mixed = seed ^ key;
        String[] flags = ControlFlags.current();
        int i = 0;
        while (true) {
            String s = null;
            int state;
            // The scan stops one short of the end because each step reads the following character,
            // so a backslash in the last position is not examined.
            if (i < test.length() - 1) {
                s = test;
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                if (state != 0) {
                    // The replacements run in the order shown, each on the previous one's output,
                    // so reordering them changes results whenever one produces text that another
                    // would match.
                    s = test.replace(decryptString(12338, 0x500aaed560f808e0L ^ mixed), "\n")
                            .replace(decryptString(8480, 0x5eaa250b1e7719f6L ^ mixed), "\"")
                            .replace(decryptString(23735, 0x7cc13af7029e46bL ^ mixed), "\t")
                            .replace(decryptString(27640, 0x4b9cfafe1d75d321L ^ mixed), "\r")
                            .replace(decryptString(17630, 0x5ed2cfda1487c0aL ^ mixed), "\\")
                            .replace(decryptString(11117, 0x6d1234ab1d4d93b8L ^ mixed), "/")
                            .replace(decryptString(2074, 0x46e68ae4874630c1L ^ mixed), "")
                            .replace(decryptString(32595, 0x18e6dac28960c784L ^ mixed), "\f");
                    if (mixed > 0L) {
                        return s;
                    }
                    state = 0;
                    continue;
                }
                // char1 is the character under examination and char2 the one after it; c and
                // expected are reassigned as each comparison is tried.
                final char char1 = s.charAt(i);
                final char char2 = test.charAt(i + 1);
                char c = char1;
                int expected = 92;
                String[] after;
                // Every backslash must be followed by a supported escape character
                matched:
                {
                    accepted:
                    {
                        if (mixed >= 0L) {
                            // A doubled backslash is consumed as a pair, with i advancing twice,
                            // so its second backslash is not read as the start of a new escape.
                            if (c == expected) {
                                c = char2;
                                expected = 92;
                                if (mixed > 0L) {
                                    if (c == expected) {
                                        i++;
                                        after = flags;
                                        if (mixed <= 0L) {
                                            break matched;
                                        }
                                        if (after == null) {
                                            break accepted;
                                        }
                                    }
                                    c = char1;
                                    expected = 92;
                                }
                            } else {
                                c = char1;
                                expected = 92;
                            }
                        }
                        // Non-backslash characters are accepted and skipped one at a time.
                        if (mixed > 0L) {
                            if (c != expected) {
                                break accepted;
                            }
                            // After a backslash, the next char must be b, f, n, t, r, a double
                            // quote, a backslash or a slash (codes 98, 102, 110, 116, 114, 34, 92,
                            // 47); anything else makes escape return null.
                            c = char2;
                            expected = 98;
                        }
                        if (mixed > 0L) {
                            if (c == expected) {
                                break accepted;
                            }
                            c = char2;
                            expected = 102;
                        }
                        if (mixed > 0L) {
                            if (c == expected) {
                                break accepted;
                            }
                            c = char2;
                            expected = 110;
                        }
                        if (mixed >= 0L) {
                            if (c == expected) {
                                break accepted;
                            }
                            c = char2;
                            expected = 116;
                        }
                        if (mixed > 0L) {
                            if (c == expected) {
                                break accepted;
                            }
                            c = char2;
                            expected = 114;
                        }
                        if (mixed > 0L) {
                            if (c == expected) {
                                break accepted;
                            }
                            c = char2;
                            expected = 34;
                        }
                        if (mixed > 0L) {
                            if (c == expected) {
                                break accepted;
                            }
                            c = char2;
                            expected = 92;
                        }
                        if (c != expected && c != 47) {
                            return null;
                        }
                    }
                    i++;
                    after = flags;
                }
                if (after == null) {
                    break;
                }
                state = 1;
            }
        }
    }

    private StringDecoder() {
    }

    @Override
    public String toString() {
        // Returns a fixed entry from the table, decrypted through decryptString.
        return decryptString(20666, 0x2050269cfdac4f3bL ^ (seed ^ 0x5acc63b07823L));
    }

    /**
     * Bytes below 0xC0 become one char each, so 0x80 to 0xBF pass through unchanged. Lead bytes
     * 0xC0 to 0xDF take one continuation byte; e.g. C3 A9 gives (0x03 << 6) | 0x29 = 0xE9. Higher
     * lead bytes take two continuation bytes when at least two follow, and are otherwise dropped.
     */
    private static String decodeModifiedUtf8(final byte[] b) {
        int count = 0;
        final int length = b.length;
        final char[] array = new char[length];
        for (int i = 0; i < length; i++) {
            int unit;
            if ((unit = 0xff & b[i]) < 192) {
                array[count++] = (char) unit;
            } else if (unit < 224) {
                char high = (char) ((char) (unit & 0x1f) << 6);
                i++;
                char combined = (char) (high | (char) (b[i] & 0x3f));
                array[count++] = combined;
            } else if (i < length - 2) {
                char high = (char) ((char) (unit & 0xf) << 12);
                i++;
                char middle = (char) (high | (char) (b[i] & 0x3f) << 6);
                i++;
                char combined = (char) (middle | (char) (b[i] & 0x3f));
                array[count++] = combined;
            }
        }
        return new String(array, 0, count);
    }

    /**
     * Maps id and the low 15 bits of key to a table index and decrypts that entry once with a DES
     * key built from all of key. Later calls with the same index return the cached string whatever
     * key they pass.
     */
    private static String decryptString(final int id, final long key) {
        try {
            final int index = id ^ (int) (key & 0x7fffL) ^ 0x34e3;
            if (StringDecoder.decryptedCache[index] == null) {
                Object[] cached;
                try {
                    // One cipher set per thread
                    Long threadId = Thread.currentThread().getId();
                    cached = (Object[]) StringDecoder.cipherCache.get(threadId);
                    if (cached == null) {
                        cached = new Object[3];
                        cached[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        cached[1] = SecretKeyFactory.getInstance("DES");
                        cached[2] = new IvParameterSpec(new byte[8]);
                        StringDecoder.cipherCache.put(threadId, cached);
                    }
                } catch (Exception cause) {
                    throw new RuntimeException("rip/breeze/client/cJ", cause);
                }
                final byte[] keyBytes = new byte[8];
                keyBytes[0] = (byte) (key >>> 56);
                for (int i = 1; i < 8; i++) {
                    keyBytes[i] = (byte) (key << i * 8 >>> 56);
                }
                DESKeySpec spec = new DESKeySpec(keyBytes);
                SecretKey secretKey = ((SecretKeyFactory) cached[1]).generateSecret(spec);
                ((Cipher) cached[0]).init(2, secretKey, (IvParameterSpec) cached[2]);
                byte[] bytes = StringDecoder.encryptedStrings[index].getBytes("ISO-8859-1");
                StringDecoder.decryptedCache[index] = decodeModifiedUtf8(((Cipher) cached[0]).doFinal(bytes));
            }
            return StringDecoder.decryptedCache[index];
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t itself, unwrapped, by casting it to an inferred unchecked type; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
