/*
 * Chooses a view helper by SDK level once, when the class loads, and routes view operations
 * through it. TRANSLATION_ALPHA exposes the helper's transition alpha as an animatable Float
 * property. A clip-bounds property maps directly onto View's clip bounds, and
 * setLeftTopRightBottom forwards bounds changes to the helper.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import java.util.WeakHashMap;

/**
 * View Utilities
 */
public final class ViewUtils2 {

    /**
     * API 29 and above gets PlatformViewHelperApi29, which must extend ViewUtilsApi28 to be
     * assignable here.
     */
    public static ViewUtilsApi28 impl;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new PlatformViewHelperApi29();
        } else {
            impl = new ViewUtilsApi28();
        }
    }

    /**
     * Reads and writes go to the helper's transition alpha, not to View.setAlpha.
     */
    public static final Property TRANSLATION_ALPHA =
            new Property(Float.class, "translationAlpha") {
                @Override
                public final Object get(Object o) {
                    View view = (View) o;
                    return impl.getTransitionAlpha(view);
                }

                @Override
                public final void set(Object o, Object value) {
                    View view = (View) o;
                    // Unboxing a null value throws NullPointerException.
                    float alpha = (Float) value;
                    impl.setTransitionAlpha(view, alpha);
                }
            };

    static {
        // Get and set go straight to View.getClipBounds and setClipBounds without the helper.
        new Property(Rect.class, "clipBounds") {
            @Override
            public final Object get(Object o) {
                View view = (View) o;
                WeakHashMap<View, PropertyAnimatorWrapper> animators = ViewSupport.animatorMap;
                return view.getClipBounds();
            }

            @Override
            public final void set(Object o, Object value) {
                View view = (View) o;
                Rect clipBounds = (Rect) value;
                WeakHashMap<View, PropertyAnimatorWrapper> animators = ViewSupport.animatorMap;
                view.setClipBounds(clipBounds);
            }
        };
    }

    /**
     * The SDK-specific helper decides how the four edges are applied.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setBoundsCompat(view, left, top, right, bottom);
    }
}
