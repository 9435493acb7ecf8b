package rip.breeze.client;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import rip.breeze.KeyStream;

class LogBuilder {
    private final StringBuilder buffer = new StringBuilder();
    private static final long key = KeyStream.attach(-5084881589997026659L, 8808602408993384921L, null).advance(178015353989728L);
    private static final String[] stringTable;
    private static final String[] decodeCache;
    private static final Map cipherCache = new HashMap<>(13);





	void appendPair(String fieldName, int value, long token) {
        final long decoded = key ^ token;
        this.buffer.append(decryptString(12962, 0x699ef4a3c4428c7L ^ decoded)).append(value)
                .append(decryptString(32485, 0x377fba84338c6486L ^ decoded)).append(fieldName).append("]");
    }

    public void appendCounter(long token, String label, AtomicInteger counter) {
        final long decoded = key ^ token;
        this.buffer.append(decryptString(16446, 0x18aa62c884bd88c7L ^ decoded)).append(counter.get())
                .append(decryptString(17526, 0x48888fa8d59e8c8aL ^ decoded)).append(label).append("]");
    }

    public void appendCountedPrefix(int token, int keyMid, String suffix, AtomicInteger counter, byte token2) {
        final long combined = ((long) token << 32 | (long) keyMid << 40 >>> 32 | (long) token2 << 56 >>> 56) ^ key;
        this.buffer.append(decryptString(16880, 0x45f262a7af5fea86L ^ combined)).append(counter.get())
                .append(decryptString(18834, 0x9af1aa89db062f3L ^ combined)).append(suffix);
    }

    void appendText(String text, long token, int unused) {
        final long decoded = key ^ token;
        this.buffer.append(decryptString(31730, 0x7a0cbb2143d6d52dL ^ decoded)).append(text);
    }

    void appendNumbered(String message, long token, int number) {
        final long decoded = key ^ token;
        this.buffer.append(decryptString(12, 0x16f2fdafa30c681dL ^ decoded)).append(number)
                .append(decryptString(18834, 0x9af0444f247a19fL ^ decoded)).append(message).append("]");
    }

    void appendOptionalIndex(String message, long token, int index) {
        final long decoded = key ^ token;
        this.buffer.append(decryptString(10750, 0x773486b18e7bc4f2L ^ decoded));
        if (index > -1) {
            this.buffer.append(decryptString(21638, 0x367727629cb5b988L ^ decoded)).append(index);
        }
        this.buffer.append(decryptString(18834, 0x9af5a3632e3a484L ^ decoded)).append(message);
    }

    void appendValue(long token, LogValue logValue, char unused, int field) {
        final long decoded = key ^ token;
        this.buffer.append(decryptString(29606, 0x3bddccaa7e1ba786L ^ decoded)).append(logValue.name())
                .append(decryptString(30040, 0x374f92d6cfa8a17cL ^ decoded)).append(field)
                .append(decryptString(28608, 0x20636b11d1b0bbf9L ^ decoded));
    }

    void appendInt(String message, int number, long token) {
        final long decoded = key ^ token;
        this.buffer.append(decryptString(10328, 0x1712c4755eb61b71L ^ decoded)).append(number)
                .append(decryptString(18834, 0x9af5190b8187aadL ^ decoded)).append(message);
    }

    void appendCharInt(String message, long token, int number, char prefixChar) {
        // the key is packed from the token and the char
        long part0 = token;
        long part1 = (long) prefixChar << 48 >>> 48;
        long combined = (part0 << 16 | part1);
        final long decoded = combined ^ key;
        this.buffer.append(decryptString(23771, 0x5cd8701bf499bec6L ^ decoded)).append(number)
                .append(decryptString(18834, 0x9af7088448b2b92L ^ decoded)).append(message);
    }

    void appendSplit(int token, String label, String value, int keyMid, byte token2, int counter) {
        final long combined = ((long) token << 32 | (long) keyMid << 40 >>> 32 | (long) token2 << 56 >>> 56) ^ key;
        this.buffer.append(decryptString(13383, 0xf98920a45fa69b2L ^ combined)).append(counter)
                .append(decryptString(10100, 0x2cbbba74f2e1fa84L ^ combined)).append(label)
                .append(decryptString(14835, 0x774ab8701cbee41eL ^ combined)).append(value);
    }

    void appendLabeled(String label, int number, long token) {
        final long decoded = key ^ token;
        this.buffer.append(decryptString(27655, 0x790ffa9e5c67e548L ^ decoded)).append(number)
                .append(decryptString(18834, 0x9af4e8b3a7240cfL ^ decoded)).append(label);
    }

    void appendTrimmed(String label, int token, short keyMid, int keyLow, String text, int index) {
        long part0 = (long) token << 32;
        long part1 = (long) keyMid << 48 >>> 32;
        long part2 = (long) keyLow << 48 >>> 48;
        long combined = (part0 | part1 | part2);
        final long decoded = combined ^ key;
        this.buffer.append(decryptString(19167, 0x5af3aea0ef881c46L ^ decoded)).append(index)
                .append(decryptString(18834, 0x9af4e07fbe39f1aL ^ decoded)).append(label)
                .append(decryptString(12138, 0x5612ecd1fcc4f9f6L ^ decoded)).append(text.trim());
    }

    public void appendSuffix(String label, int token, long token2) {
        final long decoded = key ^ token2;
        this.buffer.append(label).append(decryptString(22764, 0x15c17aabc4dd37c1L ^ decoded)).append(token);
    }

    boolean hasContent(short keyHigh, int keyMid, char counter) {
        // the packed key is computed but not used here
        long part0 = (long) keyHigh << 48;
        long part1 = (long) keyMid << 32 >>> 16;
        long part2 = (long) counter << 48 >>> 48;
        long combined = (part0 | part1 | part2);
        final long decoded = combined ^ key;
        return this.buffer.length() > 0;
    }

    @Override
    public String toString() {
        return this.buffer.toString();
    }

    public void appendAll(LogBuilder other) {
        this.buffer.append(other.buffer);
    }

    private static String decodeUtf8(byte[] bytes) {
        final char[] chars = new char[bytes.length];
        int ci;
        int val;
        int i = ci = 0;
        while (i < bytes.length) {
            if ((val = (bytes[i] & 0xFF)) < 0xC0) {
                chars[ci++] = (char)val;
            } else if (val < 0xE0) {
                final char c0 = (char)val;
                ++i;
                chars[ci] = (char)(((c0 & '\u001f') << 6) | ((char)bytes[i] & '?'));
                ++ci;
            } else if (i < bytes.length - 2) {
                final char c2 = (char)val;
                ++i;
                char c3 = (char)(((c2 & '\u000f') << 12) | ((char)bytes[i] & '?') << 6);
                ++i;
                chars[ci] = (char)(c3 | ((char)bytes[i] & '?'));
                ++ci;
            }
            ++i;
        }
        return new String(chars, 0, ci);
    }

    private static String decryptString(int id, long seed) {
        try {
            final int idx = (id ^ (int)(seed & 0x7FFFL) ^ 0x7611 & 0xFFFF);
            if (LogBuilder.decodeCache[idx] == null) {
                Object[] result = null;
                try {
                    final Long key = Thread.currentThread().getId();
                    result = (Object[]) LogBuilder.cipherCache.get(key);
                    if (result == null) {
                        final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                        final IvParameterSpec spec = new IvParameterSpec(new byte[8]);
                        result = new Object[] {
                                cipher,
                                keyFactory,
                                spec
                        };
                        LogBuilder.cipherCache.put(key, result);
                    }
                }
                catch (Exception cause) {
                    throw new RuntimeException("rip/breeze/client/cI", cause);
                }
                final byte[] keyArray = new byte[8];
                keyArray[0] = (byte)(seed >>> 56);
                for (int i = 1; i < 8; ++i) {
                    keyArray[i] = (byte)(seed << i * 8 >>> 56);
                }
                final DESKeySpec keySpec = new DESKeySpec(keyArray);
                final SecretKey key2 = ((SecretKeyFactory)result[1]).generateSecret(keySpec);
                ((Cipher)result[0]).init(2, key2, (IvParameterSpec)result[2]);
                final byte[] encrypted = LogBuilder.stringTable[idx].getBytes("ISO-8859-1");
                LogBuilder.decodeCache[idx] = decodeUtf8(((Cipher)result[0]).doFinal(encrypted));
            }
            return LogBuilder.decodeCache[idx];
        }
        catch (Throwable cause) {
            throw sneakyThrow(cause);
        }
    }

    static {
        try {
            final long seed = LogBuilder.key ^ 0x667981EEDF78L;
            final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            final byte[] keyArray = new byte[8];
            keyArray[0] = (byte)(seed >>> 56);
            for (int i = 1; i < 8; ++i) {
                keyArray[i] = (byte)(seed << i * 8 >>> 56);
            }
            cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyArray)), new IvParameterSpec(new byte[8]));
            // decrypts the length-prefixed chunks of the packed data into the string table
            final String[] strings = new String[22];
            int count = 0;
            String data = "";
            int length = "".length();
            char chunkLength = '8';
            int pos = -1;
            outer:
            while (true) {
                pos++;
                String chunk = data.substring(pos, pos + chunkLength);
                int stage = -1;
                while (true) {
                    String decoded = decodeUtf8(cipher.doFinal(chunk.getBytes("ISO-8859-1"))).intern();
                    switch (stage) {
                        case 0:
                            strings[count++] = decoded;
                            if ((pos += chunkLength) < length) {
                                chunkLength = data.charAt(pos);
                                break;
                            }
                            stringTable = strings;
                            decodeCache = new String[22];
                            break outer;
                        default:
                            strings[count++] = decoded;
                            if ((pos += chunkLength) < length) {
                                chunkLength = data.charAt(pos);
                                continue outer;
                            }
                            data = "";
                            length = "".length();
                            chunkLength = '\u0010';
                            pos = -1;
                            break;
                    }
                    pos++;
                    chunk = data.substring(pos, pos + chunkLength);
                    stage = 0;
                }
            }
        }
        catch (Throwable cause) {
            throw sneakyThrow(cause);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
