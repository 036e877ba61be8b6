package unnamed;

/**
 * Provides a static method to ensure that array elements are non-null.
 */
public final class NullElementChecks {
    /**
     * Only the first count entries are checked. The first null stops the scan and is reported by
     * its index.
     */
    public static void requireNoNullElements(int count, Object[] objs) {
        for (int i = 0; i < count; i++) {
            if (objs[i] == null) {

                Preconditions.throwNullPointer(LogFormatter.appendInt(i , "at index "));
                break;

            }
        }
    }

}
