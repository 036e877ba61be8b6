/*
 * Lays out bottom-navigation menu items in one row of fixed height. The items either give the
 * selected item its own width and split the rest among the others, or give every visible item an
 * equal share. onMeasure computes the widths into childWidths and measures each visible child at
 * exactly that width and itemHeight. onLayout then places the children side by side in index
 * order, mirrored for right-to-left layout. The size limits are pixel values read from dimension
 * resources once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eltator.admin.R;

import java.util.WeakHashMap;

public final class BottomNavigationMenuView2 extends nc2 {


    public BottomNavigationMenuView2(Context context) {
        super(context);

        // Wrap-content in both directions and centered, so a FrameLayout parent shows the row at
        // the summed item width computed in onMeasure.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);

        Resources res = getResources();
        itemMaxWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        itemMinWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        activeItemMaxWidth =
                res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        activeItemMinWidth =
                res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
        itemHeight = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_height);
        // One slot per child index; onMeasure writes childWidths[i] for every child, so it assumes
        // at most five children.
        childWidths = new int[5];
    }


    public final int itemMaxWidth;
    public final int itemMinWidth;
    public final int activeItemMaxWidth;
    public final int activeItemMinWidth;
    public final int itemHeight;
    public final int[] childWidths;



    @Override
    public final dj d(Context context) {
        return new dj(context);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();

        int width = right - left;
        int height = bottom - top;

        int used = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            WeakHashMap<View, x74> animatorMap = y64.a;
            // In right-to-left layout the running offset counts from the right edge: with width
            // 500, a first child 100 wide sits at 400..500 and the next ends at 400.
            if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                child.layout(width - used - child.getMeasuredWidth(), 0, width - used, height);
            } else {
                child.layout(used, 0, used + child.getMeasuredWidth(), height);
            }
            used += child.getMeasuredWidth();
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        androidx.appcompat.view.menu.f menu = getMenu();
        int width = View.MeasureSpec.getSize(widthSpec);
        // Widths are split by the size of menu.l(), while the loops below walk every child view
        // and give gone ones zero.
        int visibleCount = menu.l().size();
        int totalVisibleChildren = getChildCount();
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY);
        int labelVisibilityMode = getLabelVisibilityMode();
        // This branch runs only with itemHorizontalTranslationEnabled, and then when the mode is
        // 0, or when it is -1 and more than three items exist; anything else takes the equal split
        // below.
        if ((labelVisibilityMode == -1
                ? visibleCount > 3
                : labelVisibilityMode == 0) && itemHorizontalTranslationEnabled) {
            // The selected item is measured first and gets its own width; the other items share the rest.
            View selectedChild =
                    getChildAt(getSelectedItemPosition());
            int activeItemIdealWidth = activeItemMinWidth;
            if (selectedChild.getVisibility() != View.GONE) {
                selectedChild.measure(
                        View.MeasureSpec.makeMeasureSpec(activeItemMaxWidth, View.MeasureSpec.AT_MOST), heightMeasureSpec);
                activeItemIdealWidth = Math.max(activeItemIdealWidth, selectedChild.getMeasuredWidth());
            }

            int inactiveCount = visibleCount - (selectedChild.getVisibility() != View.GONE ? 1 : 0);
            // Example: width 1000, four items, itemMinWidth 80, activeItemMax 200, selected
            // measures 150: min(1000 - 3*80, min(150, 200)) gives 150, which still leaves minimum
            // room for the others.
            int activeItemWidth =
                    Math.min(width - itemMinWidth * inactiveCount, Math.min(activeItemIdealWidth, activeItemMaxWidth));

            int inactiveItemAllotedWidth =
                    width - activeItemWidth;
            // Continuing: 850 left over three items gives 283 each, if itemMaxWidth allows,
            // leaving 1 extra pixel; the divisor falls back to 1 when no item is inactive.
            int inactiveItemMaxedOutWidth =
                    Math.min(inactiveItemAllotedWidth / (inactiveCount != 0 ? inactiveCount : 1), itemMaxWidth);
            int inactiveItemExtra =
                    inactiveItemAllotedWidth - inactiveCount * inactiveItemMaxedOutWidth;
            for (int i = 0; i < totalVisibleChildren; i++) {
                if (getChildAt(i).getVisibility() != View.GONE) {
                    childWidths[i] =
                            i == getSelectedItemPosition() ? activeItemWidth : inactiveItemMaxedOutWidth;
                    // Remainder pixels go one at a time to the first visible children in index
                    // order, the selected one included.
                    if (inactiveItemExtra > 0) {
                        childWidths[i]++;
                        inactiveItemExtra--;
                    }
                } else {
                    childWidths[i] = 0;
                }
            }
        } else {
            // Equal split: width 1000 over three items gives 333 each, capped by
            // activeItemMaxWidth, and the extra pixel goes to the first visible child.
            int maxAvailable = width / (visibleCount != 0 ? visibleCount : 1);
            int childWidth = Math.min(maxAvailable, activeItemMaxWidth);
            int extra = width - childWidth * visibleCount;
            for (int i = 0; i < totalVisibleChildren; i++) {
                if (getChildAt(i).getVisibility() != View.GONE) {
                    childWidths[i] = childWidth;
                    if (extra > 0) {
                        childWidths[i]++;
                        extra--;
                    }
                } else {
                    childWidths[i] = 0;
                }
            }
        }
        int totalWidth = 0;
        for (int i = 0; i < totalVisibleChildren; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            child.measure(
                    View.MeasureSpec.makeMeasureSpec(childWidths[i], View.MeasureSpec.EXACTLY), heightMeasureSpec);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            params.width = child.getMeasuredWidth();
            totalWidth += child.getMeasuredWidth();
        }
        // The width resolves to totalWidth and the height to itemHeight, because both specs are
        // EXACTLY. The incoming widthSpec only drives the split above.
        setMeasuredDimension(
                View.resolveSizeAndState(
                        totalWidth,
                        View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY),
                        0), View.resolveSizeAndState(itemHeight, heightMeasureSpec, 0));
    }

    /**
     * No layout is requested here, so the new value applies at the next measure pass.
     */
    public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled) {
        this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;

    }
    /**
     * Read only by onMeasure; false until set.
     */
    public boolean itemHorizontalTranslationEnabled;
}
