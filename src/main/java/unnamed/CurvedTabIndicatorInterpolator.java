/*
 * Moves a TabLayout indicator between two tabs by easing its left and right edges along different
 * quarter-wave curves of the scroll offset. Both curves run from 0 at offset 0 to 1 at offset 1,
 * so at rest the indicator matches one tab exactly.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class CurvedTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float positionOffset, Drawable indicator) {
        float leftFraction;
        float rightFraction;
        RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);
        // The left and right edges follow different easing curves, so the indicator stretches while moving.
        if (startRect.left < endRect.left) {
            // Moving right, the left edge follows 1 - cos(t * pi / 2), which starts slowly, and
            // the right edge follows sin(t * pi / 2), which starts fast, so the leading edge moves
            // first. At t = 0.5 the two are about 0.29 and 0.71.
            leftFraction = (float) (1.0d - Math.cos(((double) positionOffset) * 3.141592653589793d * 0.5d));
            rightFraction = (float) Math.sin(((double) positionOffset) * 3.141592653589793d * 0.5d);
        } else {
            // Moving left the curves swap, so the leading edge, now the left one, again moves
            // first.
            leftFraction = (float) Math.sin(((double) positionOffset) * 3.141592653589793d * 0.5d);
            rightFraction = (float) (1.0d - Math.cos(((double) positionOffset) * 3.141592653589793d * 0.5d));
        }
        int startLeft = (int) startRect.left;
        int endLeft = (int) endRect.left;
        LinearInterpolator linear = Interpolators.LINEAR_INTERPOLATOR;
        // The tab edges are truncated to int and then interpolated. For example, startLeft 0 and
        // endLeft 100 at t = 0.5 while moving right give left 29.
        int left = Math.round(leftFraction * (endLeft - startLeft)) + startLeft;
        // Top and bottom come from the drawable's current bounds; only the horizontal edges
        // change.
        int top = indicator.getBounds().top;
        int startRight = (int) startRect.right;
        indicator.setBounds(left, top, Math.round(rightFraction * ((int) endRect.right - startRight)) + startRight, indicator.getBounds().bottom);
    }
}
