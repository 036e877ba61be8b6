package com.eltator.baseui.divider;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.CommonHelper;
import unnamed.DimensionUtils;

/**
 * A {@link FlexibleDividerDecoration} for horizontal dividers whose size comes from its
 * size or drawable provider.
 */
public final class SizedDividerDecoration extends FlexibleDividerDecoration {

    /**
     * Returns the size of the divider. The size provider is used if set; otherwise the
     * intrinsic height of the provided divider drawable.
     *
     * @param position The position of the divider
     * @param parent   The parent RecyclerView these dividers are added to
     * @return the size of the divider in pixels
     */
    public final int getDividerSize(int position, RecyclerView parent) {
        // The size provider takes priority over the drawable. With neither set, the error is
        // logged and 0 is returned, so no space is reserved.
        if (sizeProvider != null) {
            return sizeProvider.getSize();
        } else if (drawableProvider != null) {
            // A Drawable with no intrinsic height reports -1 here.
            return drawableProvider.getDrawable().getIntrinsicHeight();
        } else {
            DimensionUtils.logError("failed to get size");
            return 0;
        }
    }

    public CommonHelper itemHelper;
}
