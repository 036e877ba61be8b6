/*
 * Holds a fixed array of two integer attribute ids for chat views.
 */
package unnamed;

public final class ChatAttrs {
    public static final int[] attrIds = {2130969126, 2130969487};
}
