/*
 * Resolves theme attributes into colours and colour state lists, and checks that a context uses an
 * AppCompat theme. getDisabledThemeAttrColor builds on the two lookup methods. It prefers the
 * attribute's disabled-state colour and otherwise fades the plain colour by the theme's
 * disabledAlpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ThemeUtils {
    /**
     * One TypedValue per thread, created on first use and reused for the disabledAlpha lookup.
     */
    public static final ThreadLocal<TypedValue> TL_TYPED_VALUE;
    public static final int[] DISABLED_STATE_SET;
    public static final int[] EMPTY_STATE_SET;
    public static final int[] FOCUSED_STATE_SET;
    public static final int[] PRESSED_STATE_SET;
    public static final int[] CHECKED_STATE_SET;
    /**
     * Single-slot array that each lookup overwrites with its attribute before obtaining styled
     * values.
     */
    public static final int[] TMP_ARRAY;

    static {
        TL_TYPED_VALUE = new ThreadLocal<>();
        DISABLED_STATE_SET = new int[]{-16842910};
        FOCUSED_STATE_SET = new int[]{0x101009C};
        PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
        CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
        EMPTY_STATE_SET = new int[0];
        TMP_ARRAY = new int[1];
    }

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray typedArray = context.obtainStyledAttributes(ThemeAttrs2.AppCompatTheme);
        try {
            // Index 0x75 of the AppCompatTheme attribute list. When it has no value only an error
            // is logged, and the finally block recycles the array on both paths.
            if(typedArray.hasValue(0x75)) {
                return;
            }

            StringBuilder message = new StringBuilder("View ");
            message.append(view.getClass());
            message.append(" is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            Log.e("ThemeUtils", message.toString());
        }
        finally {
            typedArray.recycle();
        }
    }

    public static int getDisabledThemeAttrColor(Context context, int attr) {
        TypedValue typedValue;
        ColorStateList colorStateList = ThemeUtils.getThemeAttrColorStateList(context, attr);
        // A stateful list answers for DISABLED_STATE_SET and falls back to its default colour; a
        // null or stateless result takes the alpha path.
        if(colorStateList != null && colorStateList.isStateful()) {
            return colorStateList.getColorForState(ThemeUtils.DISABLED_STATE_SET, colorStateList.getDefaultColor());
        }

        ThreadLocal<TypedValue> threadLocal = ThemeUtils.TL_TYPED_VALUE;
        Object cached = threadLocal.get();
        if(cached == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        else {
            typedValue = (TypedValue)cached;
        }

        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float f = typedValue.getFloat();
        int color = ThemeUtils.getThemeAttrColor(context, attr);
        // Only the colour's own alpha is scaled. For example, alpha 255 with disabledAlpha 0.5
        // gives round(127.5) = 128, while red, green and blue stay unchanged.
        return ColorUtils.setAlphaComponent(color, Math.round(f * ((float)Color.alpha(color))));
    }

    public static int getThemeAttrColor(Context context, int attr) {
        int[] attrs = ThemeUtils.TMP_ARRAY;
        attrs[0] = attr;
        ThemedTypedArray themedTypedArray = ThemedTypedArray.obtain(context, null, attrs);
        try {
            // An attribute without a colour value yields 0; the typed array is released only after
            // the value is read.
            return themedTypedArray.typedArray.getColor(0, 0);
        }
        finally {
            themedTypedArray.release();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        int[] attrs = ThemeUtils.TMP_ARRAY;
        attrs[0] = attr;
        ThemedTypedArray themedTypedArray = ThemedTypedArray.obtain(context, null, attrs);
        try {
            return themedTypedArray.resolveColorStateList(0);
        }
        finally {
            themedTypedArray.release();
        }
    }
}
