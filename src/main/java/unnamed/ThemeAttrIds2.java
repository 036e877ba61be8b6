/*
 * Holds two static arrays of attribute ids: themeAttrsPrimary with two entries and themeAttrs with
 * seven.
 */
package unnamed;

public final class ThemeAttrIds2 {
    public static final int[] themeAttrsPrimary = new int[]{
            2130969170,2130969582
    };
    public static final int[] themeAttrs = new int[]{
            16842931,
            2130969181,2130969182,2130969183,2130969232,2130969245,2130969246
    };
}
