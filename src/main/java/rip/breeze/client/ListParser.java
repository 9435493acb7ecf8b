/*
 * Parses a bracketed list from text, starting with position on the opening '['. It walks the
 * characters one at a time, skipping whitespace and '#' comments and counting newlines in
 * ctx.line. It recurses into read for a nested '[' and hands any other character to
 * ValueParser.parseValue. Elements whose class does not fit the first element's, LogBuilder
 * results from inner parses, and a missing ']' all add entries to a LogBuilder. If that buffer has
 * content it is returned; otherwise the List is returned. The incoming key is split into several
 * derived keys for the called methods, and tests on its sign and on flags choose the path taken.
 */
package rip.breeze.client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rip.breeze.ChainedKey;
import rip.breeze.ConstantTable;

class ListParser implements Adapter {

    /**
     * One shared instance is enough because read keeps all of its parse state in locals, which
     * also lets it call itself for nested lists.
     */
    static final ListParser instance;
    private static final long seed = ChainedKey.of(8538032921496620610L, -8361029736073113983L, null).derive(47690418521993L);

    static {
        instance = new ListParser();
    }

    @Override
    public boolean canRead(long key, String text) {
        // Only the first character is tested, so text with leading whitespace before '[' is not
        // accepted.
        return text.startsWith("[");
    }

    @Override
    public Object read(String text, AtomicInteger position, long key, ParseContext ctx) {
        // Each derived key is the incoming key XORed with its own constant and then split into
        // parts. For valueKey the parts are the top 16 bits, the next 16 bits and the low 32 bits,
        // so 0x0001000200000003 gives 1, 2 and 3.
        long valueKey = key ^ 0x5a0c08d7c246L;
        int valueKeyHigh = (int) (valueKey >>> 48);
        int valueKeyMid = (int) (valueKey << 16 >>> 48);
        int valueKeyLow = (int) (valueKey << 32 >>> 32);
        // Split into 32, 16 and 16 bits, the same layout that isCompatibleElement puts back
        // together.
        long compatKey = key ^ 0x7bb8b341ad9dL;
        int compatKeyHigh = (int) (compatKey >>> 32);
        int compatKeyMid = (int) (compatKey << 32 >>> 48);
        int compatKeyLow = (int) (compatKey << 48 >>> 48);
        long contentKey = key ^ 0x78679b7c4711L;
        // The middle part here is 32 bits wide (bits 16 to 47), between 16-bit high and low parts.
        int contentKeyHigh = (int) (contentKey >>> 48);
        int contentKeyMid = (int) (contentKey << 16 >>> 32);
        int contentKeyLow = (int) (contentKey << 48 >>> 48);
        long mismatchKey = key ^ 0x16715d121b8dL;
        // XOR with zero leaves the key unchanged, so nested lists are read with the same key as
        // their parent.
        long nestedKey = key ^ 0L;
        long unclosedKey = key ^ 0x509a124a223bL;
        int unclosedKeyHigh = (int) (unclosedKey >>> 32);
        int unclosedKeyMid = (int) (unclosedKey << 32 >>> 48);
        int unclosedKeyLow = (int) (unclosedKey << 48 >>> 48);
        // The line counter is shared through ctx, so nested reads and parseValue advance the same
        // count.
        AtomicInteger line = ctx.line;
        // Saved so that an unclosed list can be reported with the line it began on and the text
        // from its '['.
        int startLine = line.get();
        int startPos = position.get();
        List list = new ArrayList();
        // The null tests on flags below decide whether a handled character continues the scan or
        // ends it with done set to 1.
        String[] flags = ConstantTable.current();
        // Set to 1 only when ']' is reached; a value of 0 when the scan ends marks the list as
        // unclosed.
        int closed = 0;
        // While set, every character except newline is skipped, including brackets and commas.
        int inComment = 0;
        LogBuilder buffer = new LogBuilder();
        // Steps past the '[', which position must point at on entry; pos is a local copy that is
        // reloaded from position after each step.
        int pos = position.incrementAndGet();
        while (true) {
            int current = 0;
            int done;
            // Running out of text before ']' sets done, which leads straight to the result code
            // with closed still 0.
            if (pos < text.length()) {
                current = text.charAt(pos);
                done = 0;
            } else {
                done = 1;
            }
            // A continue with done set to 1 re-enters this loop to reach the result code; the
            // break further down returns to the outer loop to read the next character.
            while (true) {
                // Inside these labels, break skip steps position forward by one character, break
                // advance takes scratch as the new pos directly, and break afterChar only goes on
                // to the flags test.
                finish: {
                    if (done == 0) {
                        int ch = current;
                        int scratch = ch;
                        // 35 is '#'.
                        int expected = 35;
                        String[] flagsCheck;
                        afterChar: {
                            advance: {
                                skip: {
                                    commentChecked: {
                                        // '#' starts a comment that runs to the end of the line
                                        if (key > 0L) {
                                            if (scratch == expected) {
                                                scratch = inComment;
                                                if (key > 0L) {
                                                    if (scratch == 0) {
                                                        inComment = 1;
                                                        flagsCheck = flags;
                                                        if (key <= 0L) {
                                                            break afterChar;
                                                        }
                                                        if (flagsCheck == null) {
                                                            break skip;
                                                        }
                                                    }
                                                    scratch = ch;
                                                }
                                            } else {
                                                scratch = ch;
                                            }
                                            if (key < 0L) {
                                                break commentChecked;
                                            }
                                            // With a positive key the expected char becomes
                                            // newline (10), so the test below can end a comment.
                                            expected = 10;
                                        }
                                        if (scratch == expected) {
                                            inComment = 0;
                                            // Newlines are counted even inside comments, so line
                                            // numbers in reports stay accurate.
                                            line.incrementAndGet();
                                            flagsCheck = flags;
                                            if (key < 0L) {
                                                break afterChar;
                                            }
                                            if (flagsCheck == null) {
                                                break skip;
                                            }
                                        }
                                        scratch = inComment;
                                    }
                                    if (key <= 0L) {
                                        break advance;
                                    }
                                    if (scratch == 0) {
                                        // Whitespace is skipped only outside comments.
                                        scratch = Character.isWhitespace((char) ch) ? 1 : 0;
                                        if (key < 0L) {
                                            break advance;
                                        }
                                        if (scratch == 0) {
                                            current = ch;
                                            // 44 is ','; when flags is null a comma is simply
                                            // stepped over.
                                            int expectedChar = 44;
                                            if (key > 0L) {
                                                if (current == expectedChar) {
                                                    flagsCheck = flags;
                                                    if (key < 0L) {
                                                        break afterChar;
                                                    }
                                                    if (flagsCheck == null) {
                                                        break skip;
                                                    }
                                                }
                                                current = ch;
                                                // 91 is '['.
                                                expectedChar = 91;
                                            }
                                            parseValue: {
                                                closing: {
                                                    if (key > 0L) {
                                                        if (current == expectedChar) {
                                                            // The nested call starts with position still on this
                                                            // '[' and leaves it on its own ']', so the single
                                                            // step at the advance moves past the inner list.
                                                            Object nested = read(text, position, nestedKey, ctx);
                                                            // An inner LogBuilder means the inner list had
                                                            // problems; its entries are merged and nothing is
                                                            // added to list.
                                                            boolean nestedMatches = nested instanceof LogBuilder;
                                                            if (key >= 0L) {
                                                                if (nestedMatches) {
                                                                    buffer.appendAll((LogBuilder) nested);
                                                                    flagsCheck = flags;
                                                                    if (key < 0L) {
                                                                        break afterChar;
                                                                    }
                                                                    if (flagsCheck == null) {
                                                                        break skip;
                                                                    }
                                                                }
                                                                // A nested list is compared with the first element
                                                                // like any other value; two ArrayLists fit each
                                                                // other.
                                                                nestedMatches = isCompatibleElement(nested, compatKeyHigh, compatKeyMid, list, (short) compatKeyLow);
                                                            }
                                                            if (key >= 0L) {
                                                                if (!nestedMatches) {
                                                                    // Records the source name and the current line; when
                                                                    // flags is null the mismatched element is dropped.
                                                                    buffer.appendSuffix(ctx.source.name(), line.get(), mismatchKey);
                                                                    flagsCheck = flags;
                                                                    if (key < 0L) {
                                                                        break afterChar;
                                                                    }
                                                                    if (flagsCheck == null) {
                                                                        break skip;
                                                                    }
                                                                }
                                                                list.add(nested);
                                                            }
                                                            flagsCheck = flags;
                                                            if (key < 0L) {
                                                                break afterChar;
                                                            }
                                                            if (flagsCheck == null) {
                                                                break skip;
                                                            }
                                                        }
                                                        current = ch;
                                                        if (key < 0L) {
                                                            break closing;
                                                        }
                                                        // 93 is ']'.
                                                        expectedChar = 93;
                                                    }
                                                    // ']' closes the array
                                                    if (current != expectedChar) {
                                                        break parseValue;
                                                    }
                                                    current = 1;
                                                }
                                                if (key <= 0L) {
                                                    break finish;
                                                }
                                                closed = current;
                                                if (flags == null) {
                                                    // Ends the scan without stepping, so position stays
                                                    // on ']' for the caller to step past.
                                                    done = 1;
                                                    continue;
                                                }
                                            }
                                            // Any other character starts a value, which parseValue
                                            // reads from position with the three valueKey parts.
                                            Object element = ValueParser.instance.parseValue(text, (char) valueKeyHigh, position, ctx, (short) valueKeyMid, valueKeyLow);
                                            boolean elementMatches = element instanceof LogBuilder;
                                            if (key >= 0L) {
                                                if (elementMatches) {
                                                    buffer.appendAll((LogBuilder) element);
                                                    flagsCheck = flags;
                                                    if (key < 0L) {
                                                        break afterChar;
                                                    }
                                                    if (flagsCheck == null) {
                                                        break skip;
                                                    }
                                                }
                                                elementMatches = isCompatibleElement(element, compatKeyHigh, compatKeyMid, list, (short) compatKeyLow);
                                            }
                                            if (key > 0L) {
                                                if (!elementMatches) {
                                                    buffer.appendSuffix(ctx.source.name(), line.get(), mismatchKey);
                                                    flagsCheck = flags;
                                                    if (key < 0L) {
                                                        break afterChar;
                                                    }
                                                    // When flags is non-null a mismatched element is
                                                    // still added after the entry is recorded.
                                                    if (flagsCheck != null) {
                                                        list.add(element);
                                                    }
                                                } else {
                                                    list.add(element);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Steps one character forward on the shared position, which also
                                // reflects any movement made by a nested read or parseValue.
                                scratch = position.incrementAndGet();
                            }
                            pos = scratch;
                            flagsCheck = flags;
                        }
                        // A non-null flags ends the scan after the current character.
                        if (flagsCheck != null) {
                            done = 1;
                            continue;
                        }
                        break;
                    }
                    // Once the scan has ended, current takes closed: 1 after ']', 0 at the end of
                    // the text.
                    current = closed;
                    if (key < 0L) {
                        done = 0;
                        continue;
                    }
                }
                LogBuilder result;
                if (key >= 0L) {
                    if (current == 0) {
                        // The report quotes everything from the list's '[' to the end of the text,
                        // together with the line the list started on.
                        buffer.appendTrimmed(ctx.source.name(), unclosedKeyHigh, (short) unclosedKeyMid, unclosedKeyLow, text.substring(startPos, text.length()), startLine);
                    }
                    result = buffer;
                    if (key < 0L) {
                        return result;
                    }
                    // The choice of return value rests on hasContent, so any recorded entry, from
                    // this list or a nested one, replaces the list.
                    current = result.hasContent((short) contentKeyHigh, contentKeyMid, (char) contentKeyLow) ? 1 : 0;
                }
                if (current == 0) {
                    return list;
                }
                result = buffer;
                return result;
            }
        }
    }

    /**
     * Returns true for the first element, since there is nothing yet to compare with. After that,
     * the object fits if its class is the first element's class or a subclass of it; when s is
     * positive, a superclass of the first element's class also fits. Example: first element
     * Integer, object Number: the forward test fails, but with s positive the reverse test passes.
     */
    private boolean isCompatibleElement(Object object, int b, int s, List list, short t) {
        long l = ((long) b << 32 | (long) s << 48 >>> 32 | (long) t << 48 >>> 48) ^ seed;
        if (list.isEmpty()) {
            return true;
        } else {
            boolean r = list.get(0).getClass().isAssignableFrom(object.getClass());
            if (s > 0 && !r) {
                boolean reverseAssignable = object.getClass().isAssignableFrom(list.get(0).getClass());
                if (b < 0) {
                    return reverseAssignable;
                }

                return reverseAssignable;
            } else {
                return r;
            }
        }
    }

    private ListParser() {
    }
}
