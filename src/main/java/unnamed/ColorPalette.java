package unnamed;

import android.graphics.Color;

/**
 * backgroundGray and dividerGray share one value, as do white and whiteSurface.
 */
public final class ColorPalette {
    public static final int backgroundGray = Color.parseColor("#f2f4f5");
    public static final int white = Color.parseColor("#ffffff");
    public static final int textDark = Color.parseColor("#303030");
    public static final int dividerGray = Color.parseColor("#f2f4f5");
    public static final int whiteSurface = Color.parseColor("#ffffff");

    /** A palette colour with its place in the palette; SortComparator kind 2 orders entries by it. */
    public static final class ColorEntry {
        public int order;
    }
}
