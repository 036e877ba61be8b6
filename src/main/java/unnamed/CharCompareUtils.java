package unnamed;

/**
 * Character checks for the staff nickname order (CallbackDispatcher kind 0).
 */
public final class CharCompareUtils {
    private CharCompareUtils() {
    }

    /**
     * True for ASCII characters, whose code point order is their plain order, so two of them can
     * be compared by their numeric difference; any other character is left to a Collator.
     */
    public static boolean isCodePointComparable(char c) {
        return c < 128;
    }
}
