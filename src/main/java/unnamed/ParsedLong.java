/*
 * Parses an unsigned decimal number from part of a string and returns it with the index where
 * parsing stopped.
 */
package unnamed;

public final class ParsedLong {

    /** The parsed value. */
    public final long value;
    /** The index of the character after the parsed value. */
    public final int endIndex;

    public ParsedLong(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    /**
     * Reads digits from index uintBase up to, but not including, limit, and stops at the first
     * non-digit. A sign is not accepted. It returns null when no digit is read or when the number
     * passes Integer.MAX_VALUE. The check runs after every digit, so the long never overflows.
     * Example: "ab123x" with uintBase 2 and limit 6 gives value 123 and endIndex 5.
     */
    public static ParsedLong parse(int uintBase, int limit, String value) {
        int i = uintBase;
        long result = 0;
        while (i < limit) {
            char c = value.charAt(i);
            if (c >= '0' && c <= '9') {
                c -= '0';
                result *= 10;
                result += c;
                if (result > Integer.MAX_VALUE) {
                    return null;
                }
                i++;
            } else {
                break;
            }
        }
        if (i == uintBase) {
            return null;
        }
        return new ParsedLong(result, i);
    }
}
