/*
 * Holds a tint colour list and a PorterDuff mode, with flags that record whether each one has been
 * set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintHolder {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
}
