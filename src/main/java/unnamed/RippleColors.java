package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public final class RippleColors {

    public static final String TAG = RippleColors.class.getSimpleName();
    public static final int[] ENABLED_PRESSED_STATE = new int[] {
        android.R.attr.state_enabled, android.R.attr.state_pressed
    };
    public static final int[] PRESSED_STATE = new int[] {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE = new int[] {
        android.R.attr.state_selected, android.R.attr.state_pressed
    };
    public static final int[] SELECTED_STATE = new int[] {android.R.attr.state_selected};

    /**
     * Convert the input {@link ColorStateList} to a ripple {@link ColorStateList}.
     *
     * <p>The selected state gets the selected/pressed color and every other state the pressed
     * color; both have their alpha doubled, capped at 255.
     */
    public static ColorStateList createRippleColorStateList(ColorStateList rippleColor) {
        // With a null input both colors stay 0, giving a fully transparent ripple.
        int selectedPressedColor = 0;
        if (rippleColor != null) {
            // Use press colors if defined
            int defaultColor = rippleColor.getDefaultColor();
            selectedPressedColor = rippleColor.getColorForState(SELECTED_PRESSED_STATE, defaultColor);
        }

        // Use more opaque version of the effective selected/pressed color
        selectedPressedColor =
                ColorHelper.withAlpha(
                        selectedPressedColor,
                        Math.min(Color.alpha(selectedPressedColor) * 2, 255));

        int[][] rippleStates = new int[2][];
        int[] rippleColors = new int[2];

        // Order matters. A ColorStateList uses the first spec that matches, and StateSet.NOTHING
        // matches every state, so the selected entry must come first.
        rippleStates[0] = SELECTED_STATE;
        rippleColors[0] = selectedPressedColor;

        rippleStates[1] = StateSet.NOTHING;
        // Use press colors if defined
        int defaultColor = 0;
        if (rippleColor != null) {
            defaultColor = rippleColor.getDefaultColor();
            defaultColor = rippleColor.getColorForState(PRESSED_STATE, defaultColor);
        }
        // Same alpha doubling as above: alpha 64 becomes 128, and 160 becomes 320, which is capped
        // at 255.
        defaultColor = ColorHelper.withAlpha(defaultColor, Math.min(Color.alpha(defaultColor) * 2, 255));
        rippleColors[1] = defaultColor;

        return new ColorStateList(rippleStates, rippleColors);
    }

    /**
     * Return a non-null ripple color state, converting a null ripple color to
     * Color.TRANSPARENT for state default.
     */
    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColorStateList) {
        // Create a ColorStateList with Color.TRANSPARENT as default state
        if (rippleColorStateList == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        // Warn on API 27 and below when the default color is transparent but the enabled/pressed one is not.
        if (Build.VERSION.SDK_INT <= 27
                && Color.alpha(rippleColorStateList.getDefaultColor()) == 0
                && Color.alpha(rippleColorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
            Log.w(
                    TAG,
                    "Use a non-transparent color for the default color as it will be used to finish"
                            + " ripple animations.");
        }
        return rippleColorStateList;
    }

    /**
     * True only when the set holds state_enabled plus at least one of focused, pressed or hovered.
     * The order of entries does not matter, and an empty set gives false.
     */
    public static boolean isEnabledFocusedOrPressed(int[] stateSet) {
        boolean enabled = false;
        boolean stateful = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                stateful = true;
            }
        }
        return enabled && stateful;
    }
}
