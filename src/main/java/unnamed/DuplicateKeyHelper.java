/*
 * Holds a key and two conflicting values, and builds the error for a map that received the same
 * key twice.
 */
package unnamed;

public final class DuplicateKeyHelper {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyHelper(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyError() {
        // The exception is returned, not thrown, so the caller must throw it. The key is repeated
        // for each value, and String.valueOf turns null parts into the text null.
        return new IllegalArgumentException(StringConcatHelper.appendThreeStrings(StringConcatHelper.newBuilderFromParts("Multiple entries with same key: ", String.valueOf(this.key), "=", String.valueOf(this.firstValue), " and "), String.valueOf(this.key), "=", String.valueOf(this.secondValue)));
    }
}
