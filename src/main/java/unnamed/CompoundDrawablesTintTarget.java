/*
 * Contract for views that take a tint color list and a blend mode for their compound drawables.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawablesTintTarget {
    public void setSupportCompoundDrawablesTintList(ColorStateList tintList);

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
