/*
 * Sizes and places a CoordinatorLayout child directly below an AppBarLayout found by the
 * subclass's findFirstDependency. Measuring in i gives a match-parent or wrap-content child the
 * available height plus the header's overlap minus the header's height. Layout in u gravity-places
 * the child in an area starting at the header's bottom and raises it by a share of verticalOffset.
 * It then records how far the child's top sits below the header in verticalLayoutOffset.
 */
package unnamed;


import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class HeaderAnchoredBehavior extends o74<View> {
    public int verticalOffset;
    public final Rect tempRect = new Rect();
    public final Rect outRect = new Rect();
    public int verticalLayoutOffset = 0;

    public HeaderAnchoredBehavior() {
    }

    public HeaderAnchoredBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract AppBarLayout findFirstDependency(ArrayList arrayList);

    /**
     * A ratio of 1 applies the whole verticalOffset in u; subclasses can override this to apply
     * less.
     */
    public float getOverlapRatio(View view) {
        return 1.0F;
    }

    /**
     * By default the overlap equals the header's measured height, so in i the two cancel and the
     * child gets the full available height.
     */
    public int getOverlapPixels(View view) {
        return view.getMeasuredHeight();
    }

    @Override
    public final boolean i(CoordinatorLayout coordinatorLayout, View view, int parentWidthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        int childLpHeight = view.getLayoutParams().height;
        if (childLpHeight == -1 || childLpHeight == -2) {
            AppBarLayout header = findFirstDependency(coordinatorLayout.d(view));
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);
                if (availableHeight > 0) {
                    WeakHashMap<View, WindowInsetsCompat> weakHashMap = y64.a;
                    // When the header fits system windows, two values from the last window insets
                    // are added to the available height.
                    if (header.getFitsSystemWindows()) {
                        qa4 lastWindowInsets = coordinatorLayout.getLastWindowInsets();
                        if (lastWindowInsets != null) {
                            availableHeight += lastWindowInsets.d() + lastWindowInsets.a();
                        }
                    }
                } else {
                    // A zero size from the spec falls back to the parent's current height, and no
                    // insets are added on that path.
                    availableHeight = coordinatorLayout.getHeight();
                }
                coordinatorLayout.r(parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(
                        availableHeight + getOverlapPixels(header) - header.getMeasuredHeight(),
                        childLpHeight == -1 ? 1073741824 : -2147483648), view);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void u(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        // Without a header, layout is left to coordinatorLayout.q and the recorded offset resets
        // to 0. The area's height is the parent's inner height, shifted down by the header's
        // bottom: with parent height 1000, header bottom 200 and no padding or margins, it spans
        // 200 to 1200.
        AppBarLayout header = findFirstDependency(coordinatorLayout.d(view));
        if (header == null) {
            coordinatorLayout.q(layoutDirection, view);
            verticalLayoutOffset = 0;
            return;
        }
        CoordinatorLayout.f layoutParams = (CoordinatorLayout.f) view.getLayoutParams();
        int left = coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin;
        int top = header.getBottom() + layoutParams.topMargin;
        int right = coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight() - layoutParams.rightMargin;
        int bottom = coordinatorLayout.getHeight() + header.getBottom() - coordinatorLayout.getPaddingBottom() - layoutParams.bottomMargin;
        Rect tempRect = this.tempRect;
        tempRect.set(left, top, right, bottom);
        qa4 lastWindowInsets = coordinatorLayout.getLastWindowInsets();
        if (lastWindowInsets != null) {
            WeakHashMap<View, WindowInsetsCompat> weakHashMap = y64.a;
            // Horizontal insets narrow the area only when the parent fits system windows and the
            // child does not.
            if (coordinatorLayout.getFitsSystemWindows() && !view.getFitsSystemWindows()) {
                tempRect.left += lastWindowInsets.b();
                tempRect.right -= lastWindowInsets.c();
            }
        }
        int gravity = layoutParams.c;
        if (gravity == 0) {
            // Gravity.TOP | Gravity.START
            gravity = 8388659;
        }
        int childGravity = gravity;
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        Rect rect = this.outRect;
        Gravity.apply(childGravity, measuredWidth, measuredHeight, tempRect, rect, layoutDirection);
        int offset = 0;
        // The shift is clamped to between 0 and verticalOffset: a ratio of 0.5 with verticalOffset
        // 100 raises the child by 50 px.
        if (this.verticalOffset != 0) {
            float overlapRatioForOffset = getOverlapRatio(header);
            int maxOffset = this.verticalOffset;
            offset = CommonHelper.clamp((int) (overlapRatioForOffset * maxOffset), 0, maxOffset);
        }
        view.layout(rect.left, rect.top - offset, rect.right, rect.bottom - offset);
        // Measured from the unshifted gravity position, so this is the top margin plus any gravity
        // shift, not the raised position.
        this.verticalLayoutOffset = rect.top - header.getBottom();
    }
}
