/*
 * Holds five integer attribute resource ids in one shared static array.
 */
package unnamed;

public final class AttributeIds {
    public static final int[] attrIds = {2130969444, 2130969445, 2130969446, 2130969447, 2130969448};
}
