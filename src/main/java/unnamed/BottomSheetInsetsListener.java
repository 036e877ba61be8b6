/*
 * Applies window insets to a bottom sheet's view and behavior: it records the top inset, pads the
 * view on the sides the behavior flags select, and, when asked, records the gesture bottom inset
 * before calling J.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 窗口变化修改bottomSheet配置
 */
public final class BottomSheetInsetsListener implements InsetsUtils.InsetsListener {

    public final BottomSheetBehavior<?> sheetBehavior;
    public final boolean updateExpandedOffset;

    public BottomSheetInsetsListener(BottomSheetBehavior<?> layout, boolean updateExpandedOffset) {
        sheetBehavior = layout;
        this.updateExpandedOffset = updateExpandedOffset;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(
            View view,
            WindowInsetsWrapper insets,
            InsetsUtils.PaddingInfo initialPadding) {
        sheetBehavior.r = insets.getInsetTop();
        boolean isRtl = InsetsUtils.isRtl(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();

        if (sheetBehavior.m) {
            sheetBehavior.q = insets.getInsetBottom();
            // Padding is built from the initial padding, not the current one, so repeated inset
            // passes do not stack up.
            bottomPadding = initialPadding.bottom + sheetBehavior.q;
        }
        if (sheetBehavior.n) {
            // In RTL the left edge uses the initial end padding; e.g. start 16, end 8 and left
            // inset 4 give a left padding of 12.
            leftPadding = (isRtl ? initialPadding.end : initialPadding.start) + insets.getInsetLeft();
        }
        if (sheetBehavior.o) {
            rightPadding = (isRtl ? initialPadding.start : initialPadding.end) + insets.getInsetRight();
        }

        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);

        if (updateExpandedOffset) {
            sheetBehavior.k = insets.insets.getGestureInsets().bottom;
        }
        if (sheetBehavior.m || updateExpandedOffset) {
            sheetBehavior.J();
        }
        return insets;
    }
}
