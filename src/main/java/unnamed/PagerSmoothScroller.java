/*
 * Smooth scroller that, once the target view is found, asks a PagerGridLayoutManager for the snap
 * offset of that view's adapter position. It then scrolls by that offset with the decelerating
 * interpolator; with any other layout manager it leaves the action unchanged.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.live.stream.ui.component.pagelayoutmanager.PagerGridLayoutManager;

public final class PagerSmoothScroller extends LinearSmoothScroller {

    public final RecyclerView recyclerView;

    public PagerSmoothScroller(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel are 60 divided by the screen dpi. At 480 dpi that is 0.125 ms per
        // pixel, so 1000 px takes about 125 ms.
        return 60.0f / displayMetrics.densityDpi;
    }

    @Override
    public final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null && (layoutManager instanceof PagerGridLayoutManager)) {
            int[] offset = ((PagerGridLayoutManager) layoutManager).getSnapOffset(recyclerView.getChildAdapterPosition(view));
            int dx = offset[0];
            int dy = offset[1];
            // The duration comes from the longer axis distance; for example, an offset of (300,
            // -400) gives 400 px.
            int max = Math.max(Math.abs(dx), Math.abs(dy));
            int calculateTimeForScrolling = calculateTimeForScrolling(max);
            // A zero duration, such as for a zero offset, leaves the action unchanged.
            if (calculateTimeForScrolling > 0) {
                action.update(dx, dy, calculateTimeForScrolling, this.mDecelerateInterpolator);
            }
        }
    }
}
