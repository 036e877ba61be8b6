/*
 * Resolves colour state lists and drawables from styled attributes, and tells whether the font
 * scale is large. Each resolver first reads the attribute's resource id and loads it through
 * ParcelWriter. It falls back to the array's own lookup when the attribute has no value, the id is
 * zero, or that load returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class AttrResolver {
    /**
     * Uses the same fallback order as resolveColorStateList. Its final lookup goes through the
     * wrapper's resolveColorStateList instead of the raw TypedArray.
     */
    public static ColorStateList resolveColorFromThemeOrArray(Context context, ThemedTypedArray themedTypedArray, int i) {
        TypedArray array = themedTypedArray.typedArray;
        boolean b = array.hasValue(i);
        if (b) {
            int idx2 = array.getResourceId(i, 0);
            boolean b2 = idx2 != 0;
            if (b2) {
                ColorStateList list2 = ParcelWriter.getColorStateList(context, idx2);
                boolean nonNull2 = list2 != null;
                if (nonNull2) {
                    return list2;
                }
            }
        }

        return themedTypedArray.resolveColorStateList(i);
    }

    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int i) {
        boolean hasValue = typedArray.hasValue(i);
        if (hasValue) {
            int resourceId = typedArray.getResourceId(i, 0);
            boolean nonZero = resourceId != 0;
            if (nonZero) {
                ColorStateList colorStateList = ParcelWriter.getColorStateList(context, resourceId);
                boolean nonNull = colorStateList != null;
                if (nonNull) {
                    return colorStateList;
                }
            }
        }

        return typedArray.getColorStateList(i);
    }

    /**
     * A drawable loaded from a non-zero resource id wins. Otherwise the TypedArray supplies the
     * value, which covers attributes that hold something other than a resource reference.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int i) {
        boolean hasValue = typedArray.hasValue(i);
        if (hasValue) {
            int resourceId = typedArray.getResourceId(i, 0);
            boolean nonZero = resourceId != 0;
            if (nonZero) {
                Drawable drawable = ParcelWriter.getDrawable(context, resourceId);
                boolean nonNull = drawable != null;
                if (nonNull) {
                    return drawable;
                }
            }
        }

        return typedArray.getDrawable(i);
    }

    /**
     * The threshold is inclusive: a scale of 1.3 counts as large, while 1.29 does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
