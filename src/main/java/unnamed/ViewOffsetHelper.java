package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Utility helper for managing the "offsetting" of a view on screen. Calculations are made to take
 * care of a possible layout shift from the offset.
 */
public final class ViewOffsetHelper {
    public final View view;

    // Layout position that the offsets are applied relative to
    public int layoutLeft;
    /**
     * layoutLeft and layoutTop must hold the view's position from its last layout, since offsets
     * are measured from them.
     */
    public int layoutTop;
    public int offsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // Now offset us correctly, taking into account any offsets that have been _set_ since
        // the layout...
        int topOffset = offsetTop - (view.getTop() - layoutTop);
        WeakHashMap<View, ViewAnimatorHandle> animators = ViewSupport.animators;
        // Example: layoutTop 100, current top 110 and offsetTop 20 move the view by 10, so its top
        // ends at 120.
        view.offsetTopAndBottom(topOffset);
        // No horizontal offset is kept; the view always returns to layoutLeft.
        view.offsetLeftAndRight(0 - (view.getLeft() - layoutLeft));
    }

    /**
     * Set the top and bottom offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public final boolean setOffsetTop(int offset) {
        // An unchanged offset leaves the view where it is.
        if (this.offsetTop != offset) {
            this.offsetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
