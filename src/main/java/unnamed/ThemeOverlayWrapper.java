/*
 * Wraps a Context in the theme overlay named by materialThemeOverlay, looked up through the
 * attributes and default style. The view's own theme attributes are then applied over the overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.eltator.admin.R;

public final class ThemeOverlayWrapper {
    public static final int[] THEME_ATTRS = {16842752, R.attr.theme};
    public static final int[] THEME_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeOverlayId;
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlayId2 = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        boolean isContextBasedThemeWrapper = (context instanceof ThemedContextWrapper) && ((ThemedContextWrapper) context).themeResId == themeOverlayId2;
        // Returns the context unchanged when there is no overlay, or when it is already a wrapper
        // for this same overlay. The second check keeps repeated calls from stacking wrappers.
        if (themeOverlayId2 == 0 || isContextBasedThemeWrapper) {
            return context;
        }
        ThemedContextWrapper ctw = new ThemedContextWrapper(context, themeOverlayId2);
        // No default style is passed here, so only attributes set directly on the view or through
        // its style are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int id1 = ta.getResourceId(0, 0);
        int id2 = ta.getResourceId(1, 0);
        ta.recycle();
        // The first THEME_ATTRS entry takes precedence over R.attr.theme, which is used only when
        // the first is unset.
        if (id1 != 0) {
            themeOverlayId = id1;
        } else {
            themeOverlayId = id2;
        }
        if (themeOverlayId != 0) {
            // force=true lets the view's theme override values the overlay already set.
            ctw.getTheme().applyStyle(themeOverlayId, true);
        }
        return ctw;
    }
}
