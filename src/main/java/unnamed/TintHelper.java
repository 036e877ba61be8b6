/*
 * Applies image tint and pressed-state alpha to the drawables of a TintTextView. applyTint resets
 * a drawable's color filter and, when a tint list is given, sets the color for the view's current
 * state. applyTintToDrawables runs it on each drawable, then sets alpha from pressedAlpha.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.eltator.framework.ui.tint.TintTextView;

public final class TintHelper {
    public PorterDuff.Mode bgTintMode;
    public ColorStateList bgTintList;
    public PorterDuff.Mode imgTintMode;
    public ColorStateList imgTintList;
    public TintTextView tintView;
    /**
     * A fraction that is clamped to 0..1 when used, so 1.5 acts as 1.0.
     */
    public float pressedAlpha;

    public static void applyTint(Drawable drawable, int[] iArr, ColorStateList colorStateList, PorterDuff.Mode mode) {
        // A null drawable or null state leaves everything unchanged.
        if (drawable != null && iArr != null) {
            if (colorStateList == null) {
                drawable.clearColorFilter();
            } else {
                drawable.clearColorFilter();
                // When the state matches no entry in the list, -1 is used as the color.
                drawable.setColorFilter(colorStateList.getColorForState(iArr, -1), mode);
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                drawable.invalidateSelf();
            }
        }
    }

    public final void applyTintToDrawables(Drawable[] drawables) {
        TintTextView tintTextView = this.tintView;
        // Nothing is tinted while the view is shown in a layout editor, where isInEditMode is
        // true.
        if (drawables != null && !tintTextView.isInEditMode()) {
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    // mutate gives this drawable its own state, so the tint and alpha do not
                    // spread to other users of the same resource.
                    Drawable mutated = drawable.mutate();
                    applyTint(mutated, this.tintView.getDrawableState(), this.imgTintList, this.imgTintMode);
                    int[] drawableState = this.tintView.getDrawableState();
                    float f = this.pressedAlpha;
                    if (mutated != null && drawableState != null) {
                        int length = drawableState.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                // Not pressed means full opacity; pressed with pressedAlpha 0.5
                                // gives setAlpha(127), since (int) (0.5f * 255.0f) truncates
                                // 127.5.
                                f = 1.0f;
                                break;
                            } else if (drawableState[i] == 16842919) { // android.R.attr.state_pressed
                                f = Math.max(0.0f, Math.min(1.0f, f));
                                break;
                            } else {
                                i++;
                            }
                        }
                        if (mutated.getAlpha() != f) {
                            mutated.setAlpha((int) (f * 255.0f));
                        }
                    }
                }
            }
        }
    }
}
