/*
 * Lays out a CoordinatorLayout child through the parent, then reapplies the offsets kept in a
 * ViewOffsetHelper that the first h call creates. A value left in pendingOffset is applied once
 * after that layout and then cleared.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.c<V> {

    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {super(context, attrs);}

    @Override
    public boolean h(CoordinatorLayout parent, V child, int layoutDirection) {
        layoutChildAt(parent, child, layoutDirection);

        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }

        // remember where the child was laid out, then re-apply the offsets on top of it
        ViewOffsetHelper helper = offsetHelper;
        View helperView = helper.view;
        helper.layoutTop = helperView.getTop();
        helper.layoutLeft = helperView.getLeft();
        offsetHelper.applyOffsets();

        // The pending offset is applied after the reapplied offsets, so it sets the final top
        // offset. It is then reset so that later layouts do not apply it again.
        if (pendingOffset != 0) {
            offsetHelper.setOffsetTop(pendingOffset);
            pendingOffset = 0;
        }

        return true;
    }
    public void layoutChildAt(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.q(layoutDirection, child);
    }
    public final int currentTopAndBottomOffset() {
        // Reads 0 until the first h call has created the helper.
        return (offsetHelper != null) ? offsetHelper.offsetTop : 0;
    }
    public int getTopAndBottomOffset() {
        return currentTopAndBottomOffset();
    }

}
