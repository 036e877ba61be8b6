/*
 * Constant arrays of attribute ids. When one of these arrays is passed to obtainStyledAttributes,
 * each id's position in the array is the index used to read its value from the TypedArray.
 * Reordering entries therefore changes which value each index returns.
 */
package unnamed;

/**
 * Styleable attribute id arrays.
 */
public final class ThemeAttrIds {
    /**
     * Twelve consecutive empty arrays; passing one of them requests no attributes at all.
     */
    public static final int[] EMPTY_FIRST = new int[]{};
    public static final int[] EMPTY_SECOND = new int[]{};
    public static final int[] EMPTY_THIRD = new int[]{};
    public static final int[] EMPTY_FOURTH = new int[]{};
    public static final int[] EMPTY_FIFTH = new int[]{};
    public static final int[] EMPTY_SIXTH = new int[]{};
    public static final int[] EMPTY_SEVENTH = new int[]{};
    public static final int[] EMPTY_EIGHTH = new int[]{};
    public static final int[] EMPTY_NINTH = new int[]{};
    public static final int[] EMPTY_TENTH = new int[]{};
    public static final int[] EMPTY_ELEVENTH = new int[]{};
    public static final int[] EMPTY_TWELFTH = new int[]{};
    /**
     * Two-entry arrays whose values are read at index 0 for the first id and index 1 for the
     * second.
     */
    public static final int[] APP_PAIR_FIRST = new int[]{2130969385, 2130969388};
    public static final int[] APP_PAIR_SECOND = new int[]{2130968944, 2130969178};
    public static final int[] APP_PAIR_THIRD = new int[]{2130968807, 2130969642};
    public static final int[] EMPTY_THIRTEENTH = new int[]{};
    /**
     * Five ids, read back at indices 0 to 4 in the order listed.
     */
    public static final int[] FRAMEWORK_AND_APP_ATTRS = new int[]{16842972, 16843551, 2130969220, 2130969366, 2130969783};
    /**
     * Its second id, 2130968880, is also the first entry of APP_ATTRS_FIVE. The same attribute
     * sits at index 1 here and at index 0 there.
     */
    public static final int[] FRAMEWORK_AND_APP_PAIR = new int[]{16842960, 2130968880};
    /**
     * Single-id arrays read their one attribute at index 0.
     */
    public static final int[] SINGLE_APP_ATTR_FIRST = new int[]{2130968946};
    public static final int[] EMPTY_FOURTEENTH = new int[]{};
    public static final int[] EMPTY_FIFTEENTH = new int[]{};
    public static final int[] APP_ATTRS_FIVE = new int[]{2130968880, 2130969472, 2130969473, 2130969474, 2130969475};
    public static final int[] EMPTY_SIXTEENTH = new int[]{};
    public static final int[] SINGLE_APP_ATTR_SECOND = new int[]{2130968875};
}
