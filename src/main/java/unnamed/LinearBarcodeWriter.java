/*
 * Turns a text string into an array of booleans, one per module position, for one of three linear
 * barcode symbologies chosen by the constructor's format value. k checks that the requested
 * BarcodeFormat matches that value and then hands the work to the superclass, while e builds the
 * module array itself. Code 93 lays out su.f patterns with setNarrowWidths and appendPattern and
 * adds two checksums from computeChecksum. Code 39 uses su.e patterns with setWideWidths and
 * c91.a, switching to an escaped full-ASCII form when needed. ITF interleaves digit pairs from
 * CODE_PATTERNS.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.EnumMap;

public final class LinearBarcodeWriter extends c91
{
    /**
     * Indexed by decimal digit. Each row holds the five widths for that digit, and the ITF branch
     * of e interleaves it with the row of the digit that follows.
     */
    public static final int[][] CODE_PATTERNS;
    /**
     * Written after the last ITF digit pair.
     */
    public static final int[] END_PATTERN;
    /**
     * Written before the first ITF digit pair.
     */
    public static final int[] GUARD_PATTERN;
    // 0: ITF, 1: Code 39, anything else: Code 93
    public final int format;

    static {
        GUARD_PATTERN = new int[] { 1, 1, 1, 1 };
        END_PATTERN = new int[] { 3, 1, 1 };
        CODE_PATTERNS = new int[][] { { 1, 1, 3, 3, 1 }, { 3, 1, 1, 1, 3 }, { 1, 3, 1, 1, 3 }, { 3, 3, 1, 1, 1 }, { 1, 1, 3, 1, 3 }, { 3, 1, 3, 1, 1 }, { 1, 3, 3, 1, 1 }, { 1, 1, 1, 3, 3 }, { 3, 1, 1, 3, 1 }, { 1, 3, 1, 3, 1 } };
    }
    
    /**
     * format is fixed for the object's life and is consulted by both k and e.
     */
    public LinearBarcodeWriter(final int format) {
        super(0);
        this.format = format;
    }
    
    /**
     * Copies every entry of array2 into array from position n on, turning non-zero entries into
     * true. The caller must leave array2.length free slots starting at n, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static void appendPattern(final boolean[] array, int n, final int[] array2) {
        for (int length = array2.length, i = 0; i < length; ++i) {
            array[n++] = (array2[i] != 0);
        }
    }
    
    /**
     * Weighted sum of each character's position in the Code 93 alphabet string. Characters are
     * read from the right with weights 1, 2 and so on up to maxWeight, then the weight restarts at
     * 1, and the sum is taken modulo 47. For example "AB" gives B (11) × 1 + A (10) × 2 = 31. For
     * characters in the alphabet the result lies in 0–46, so it can index both the alphabet string
     * and su.f.
     */
    public static int computeChecksum(final int maxWeight, final String s) {
        int weight = 1;
        int n3 = 0;
        for (int i = s.length() - 1; i >= 0; --i) {
            n3 += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(s.charAt(i)) * weight;
            if (++weight > maxWeight) {
                weight = 1;
            }
        }
        return n3 % 47;
    }
    
    /**
     * Expands the low nine bits of n, most significant first, into array[0..8]: 1 for a set bit
     * and 0 for a clear one. For n = 257 the result is 1,0,0,0,0,0,0,0,1. array needs at least
     * nine entries.
     */
    public static void setNarrowWidths(final int n, final int[] array) {
        for (int i = 0; i < 9; ++i) {
            int narrow;
            if ((1 << 8 - i & n) == 0x0) {
                narrow = 0;
            }
            else {
                narrow = 1;
            }
            array[i] = narrow;
        }
    }
    
    /**
     * Same bit walk as setNarrowWidths, but it yields width 2 for a set bit and 1 for a clear one.
     * So n = 3 gives seven 1s followed by 2, 2.
     */
    public static void setWideWidths(final int n, final int[] array) {
        for (int i = 0; i < 9; ++i) {
            int n2;
            if ((1 << 8 - i & n) == 0x0) {
                n2 = 1;
            }
            else {
                n2 = 2;
            }
            array[i] = n2;
        }
    }
    
    /**
     * Accepts only the BarcodeFormat that matches format before delegating to the superclass. On a
     * mismatch it reports through Preconditions.invalidArgument and returns null if that call
     * returns.
     */
    @Override
    public final bi k(final String s, final BarcodeFormat obj, final EnumMap enumMap) {
        switch (this.format) {
            default: {
                if (obj == BarcodeFormat.CODE_93) {
                    return super.k(s, obj, enumMap);
                }
                Preconditions.invalidArgument("Can only encode CODE_93, but got ".concat(String.valueOf(obj)));
                return null;
            }
            case 1: {
                if (obj == BarcodeFormat.CODE_39) {
                    return super.k(s, obj, enumMap);
                }
                Preconditions.invalidArgument("Can only encode CODE_39, but got ".concat(String.valueOf(obj)));
                return null;
            }
            case 0: {
                if (obj == BarcodeFormat.ITF) {
                    return super.k(s, obj, enumMap);
                }
                Preconditions.invalidArgument("Can only encode ITF, but got ".concat(String.valueOf(obj)));
                return null;
            }
        }
    }
    
    /**
     * Builds the module array for s in the symbology picked by format. Every branch rejects
     * contents longer than 80 characters the same way k rejects a wrong format.
     */
    @Override
    public final boolean[] e(String s) {
        switch (this.format) {
            default: {
                // Code 93 writes one 9-module pattern for the start symbol, one for each
                // character, two for the check characters and one for the stop symbol, then a
                // single terminating bar.
                final int[] code93_WIDTHS = su.f;
                final int length = s.length();
                if (length <= 80) {
                    final int[] array = new int[9];
                    // The size is (length + 4) × 9 + 1 modules. For "AB" this is 6 × 9 + 1 = 55,
                    // with characters at 9 and 18, the checks at 27 and 36, the stop pattern at 45
                    // and the final bar at 54.
                    final int n3 = (s.length() + 4) * 9 + 1;
                    // Entry 47 of su.f belongs to '*', the last character of the alphabet string.
                    // It is written both first and last.
                    setNarrowWidths(code93_WIDTHS[47], array);
                    final boolean[] array2 = new boolean[n3];
                    appendPattern(array2, 0, array);
                    // index tracks the next free module and moves nine positions per character.
                    // After the loop it points at where the first check character goes.
                    int index = 9;
                    for (int i = 0; i < length; ++i, index += 9) {
                        final int code93Index = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(s.charAt(i));
                        // Any character absent from the alphabet string stops encoding with an
                        // exception. The lowercase a–d and '*' do appear in the string and are
                        // accepted.
                        if (code93Index < 0) {
                            throw new IllegalArgumentException("Requested content contains a non-encodable character: '" + s.charAt(i) + "'");
                        }
                        setNarrowWidths(code93_WIDTHS[code93Index], array);
                        appendPattern(array2, index, array);
                    }
                    // First check character: the weights cycle up to 20 over the content.
                    final int computeChecksum = computeChecksum(20, s);
                    setNarrowWidths(code93_WIDTHS[computeChecksum], array);
                    appendPattern(array2, index, array);
                    // Second check character: the first check character is appended to the
                    // content, and the weights cycle up to 15 over that longer string.
                    setNarrowWidths(code93_WIDTHS[computeChecksum(15, Preconditions.newBuilder(s).append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(computeChecksum)).toString())], array);
                    appendPattern(array2, index + 9, array);
                    setNarrowWidths(code93_WIDTHS[47], array);
                    appendPattern(array2, index + 18, array);
                    // The one extra module after the stop pattern is set as a final bar.
                    array2[index + 27] = true;
                    return array2;
                }
                Preconditions.invalidArgument("Requested contents should be less than 80 digits long, but got ".concat(String.valueOf(length)));
                return null;
            }
            case 1: {
                // In Code 39 each character maps through su.e to nine widths of 1 or 2. Each
                // pattern is written by c91.a and followed by a one-wide gap.
                final int[] code39_WIDTHS = su.e;
                int length3 = s.length();
                if (length3 <= 80) {
                    // Scans for the first character outside the basic Code 39 alphabet. If there
                    // is none, the loop ends and s is encoded unchanged.
                    for (int n4 = 0; n4 < length3; ++n4) {
                        if ("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(s.charAt(n4)) >= 0) {
                            continue;
                        }
                        // switch to extended full ASCII mode
                        final int length4 = s.length();
                        // Rebuilds the whole string, not just the offending character, as pairs of
                        // a shift symbol ($, %, / or +) and a basic character. For example 'a'
                        // becomes "+A", a newline (10) becomes "$J", '!' (33) becomes "/A" and '{'
                        // (123) becomes "%P".
                        final StringBuilder sb = new StringBuilder();
                        for (int j = 0; j < length4; ++j) {
                            final char char1 = s.charAt(j);
                            encodeChar: {
                                if (char1 != '\0') {
                                    if (char1 != ' ' && char1 != '-' && char1 != '.') {
                                        if (char1 == '@') {
                                            sb.append("%V");
                                            break encodeChar;
                                        }
                                        if (char1 == '`') {
                                            sb.append("%W");
                                            break encodeChar;
                                        }
                                        // Reached only for codes 1 to 26, since NUL was handled
                                        // above. Adding 64 maps them onto A to Z.
                                        if (char1 <= '\u001a') {
                                            sb.append('$');
                                            sb.append((char)(char1 + 64));
                                            break encodeChar;
                                        }
                                        // Codes 27 to 31 map onto A to E after adding 38.
                                        if (char1 < ' ') {
                                            sb.append('%');
                                            sb.append((char)(char1 + 38));
                                            break encodeChar;
                                        }
                                        // Covers '!' to ',' plus '/' and ':'. Once extended mode
                                        // is on, '$', '+', '/' and '%' are escaped here too, even
                                        // though the basic alphabet holds them.
                                        if (char1 <= ',' || char1 == '/' || char1 == ':') {
                                            sb.append('/');
                                            sb.append((char)(char1 + 32));
                                            break encodeChar;
                                        }
                                        if (char1 <= '9') {
                                            sb.append(char1);
                                            break encodeChar;
                                        }
                                        // ';' to '?' shift by +11 onto F to J.
                                        if (char1 <= '?') {
                                            sb.append('%');
                                            sb.append((char)(char1 + 11));
                                            break encodeChar;
                                        }
                                        if (char1 <= 'Z') {
                                            sb.append(char1);
                                            break encodeChar;
                                        }
                                        // '[' to '_' shift by −16 onto K to O.
                                        if (char1 <= '_') {
                                            sb.append('%');
                                            sb.append((char)(char1 - 16));
                                            break encodeChar;
                                        }
                                        // Lowercase letters become '+' followed by their uppercase
                                        // form.
                                        if (char1 <= 'z') {
                                            sb.append('+');
                                            sb.append((char)(char1 - 32));
                                            break encodeChar;
                                        }
                                        // '{' to DEL shift by −43 onto P to T.
                                        if (char1 <= '\u007f') {
                                            sb.append('%');
                                            sb.append((char)(char1 - 43));
                                            break encodeChar;
                                        }
                                        // Characters above 127 cannot be expressed even in
                                        // extended mode.
                                        throw new IllegalArgumentException("Requested content contains a non-encodable character: '" + s.charAt(j) + "'");
                                    }
                                    // Reached for space, '-' and '.', which are in the basic
                                    // alphabet and so are kept as they are.
                                    sb.append(char1);
                                }
                                else {
                                    sb.append("%U");
                                }
                            }
                        }
                        // Escaping can double the length, so the 80-character limit is checked
                        // again on the rewritten string.
                        s = sb.toString();
                        length3 = s.length();
                        if (length3 > 80) {
                            Preconditions.invalidArgument(DimensionUtils.formatWithInt(length3, "Requested contents should be less than 80 digits long, but got ", " (extended full ASCII mode)"));
                            return null;
                        }
                        // Leaves the scan loop, because the rewritten s now lies entirely within
                        // the basic alphabet.
                        break;
                    }
                    final int[] array3 = new int[9];
                    // Starts at length3 + 25 to make room for one narrow gap per character, the
                    // start pattern, the gap after it and the stop pattern. The loop then adds
                    // each character's width sum.
                    int index2 = length3 + 25;
                    for (int k = 0; k < length3; ++k) {
                        setWideWidths(code39_WIDTHS["0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(s.charAt(k))], array3);
                        for (int l = 0; l < 9; ++l) {
                            index2 += array3[l];
                        }
                    }
                    final boolean[] array4 = new boolean[index2];
                    // The pattern from 148 is written at both ends, before the first character and
                    // after the last.
                    setWideWidths(148, array3);
                    final int offset = c91.a(array4, 0, array3, true);
                    final int[] narrowGap = { 1 };
                    // n7 is advanced by each c91.a return value, first for a pattern and then for
                    // its gap, once per character.
                    int n7 = offset + c91.a(array4, offset, narrowGap, false);
                    for (int n8 = 0; n8 < length3; ++n8) {
                        setWideWidths(code39_WIDTHS["0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(s.charAt(n8))], array3);
                        final int n9 = n7 + c91.a(array4, n7, array3, true);
                        n7 = n9 + c91.a(array4, n9, narrowGap, false);
                    }
                    setWideWidths(148, array3);
                    c91.a(array4, n7, array3, true);
                    return array4;
                }
                Preconditions.invalidArgument("Requested contents should be less than 80 digits long, but got ".concat(String.valueOf(length3)));
                return null;
            }
            case 0: {
                final int length5 = s.length();
                // ITF takes digits in pairs, so an odd count is refused before anything else.
                if (length5 % 2 != 0) {
                    Preconditions.invalidArgument("The length of the input should be even");
                    return null;
                }
                if (length5 <= 80) {
                    // Every CODE_PATTERNS row sums to 9, and the guard and end patterns together
                    // sum to 9. That gives nine slots per digit plus nine more.
                    final boolean[] array5 = new boolean[length5 * 9 + 9];
                    int length6 = c91.a(array5, 0, LinearBarcodeWriter.GUARD_PATTERN, true);
                    for (int n10 = 0; n10 < length5; n10 += 2) {
                        // Character.digit yields the value 0–9 used as a row index into
                        // CODE_PATTERNS, so the content is expected to be decimal digits.
                        final int digit = Character.digit(s.charAt(n10), 10);
                        final int digit2 = Character.digit(s.charAt(n10 + 1), 10);
                        final int[] array6 = new int[10];
                        // The first digit's widths go to the even slots of array6 and the second
                        // digit's to the odd slots. For "12", array6 becomes 3,1,1,3,1,1,1,1,3,3.
                        for (int n11 = 0; n11 < 5; ++n11) {
                            array6[n11 << 1] = LinearBarcodeWriter.CODE_PATTERNS[digit][n11];
                            array6[(n11 << 1) + 1] = LinearBarcodeWriter.CODE_PATTERNS[digit2][n11];
                        }
                        length6 += c91.a(array5, length6, array6, true);
                    }
                    c91.a(array5, length6, LinearBarcodeWriter.END_PATTERN, true);
                    return array5;
                }
                Preconditions.invalidArgument("Requested contents should be less than 80 digits long, but got ".concat(String.valueOf(length5)));
                return null;
            }
        }
    }
}
