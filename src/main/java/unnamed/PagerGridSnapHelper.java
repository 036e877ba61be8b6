/*
 * Snaps a RecyclerView laid out by PagerGridLayoutManager to whole pages. onFling turns a fast
 * fling into a smooth scroll to the first item of the next or previous page, chosen by
 * findTargetSnapPosition. findSnapView and calculateDistanceToFinalSnap let the base SnapHelper
 * settle a slow drag on the current page. attachToRecyclerView must run first, since onFling reads
 * the stored recyclerView.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.eltator.admin.live.stream.ui.component.pagelayoutmanager.PagerGridLayoutManager;

public final class PagerGridSnapHelper extends SnapHelper {
    /**
     * Set by attachToRecyclerView and read by onFling.
     */
    public RecyclerView recyclerView;

    public PagerGridSnapHelper() {
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerview) {
        super.attachToRecyclerView(recyclerview);
        recyclerView = recyclerview;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutmanager, View view) {
        int i = layoutmanager.getPosition(view);
        int[] distance = new int[2];
        if (layoutmanager instanceof PagerGridLayoutManager) {
            // The layout manager computes the offset for the item's position; other layout
            // managers get {0, 0}, meaning no extra scroll.
            return ((PagerGridLayoutManager) layoutmanager).getSnapOffset(i);
        }
        return distance;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutmanager) {
        if (layoutmanager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutmanager;
            if (manager.getFocusedChild() != null) {
                return manager.getFocusedChild();
            }
            if (manager.getChildCount() <= 0) {
                return null;
            }
            // first adapter position of the current page
            int i = manager.getPageIndexByOffset() * manager.onePageSize;
            // Example: page index 3 with onePageSize 8 looks for the child at adapter position 24
            // and falls back to the first attached child if it is not laid out.
            for (int j = 0; j < manager.getChildCount(); j++) {
                if (manager.getPosition(manager.getChildAt(j)) == i) {
                    return manager.getChildAt(j);
                }
            }
            return manager.getChildAt(0);
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutmanager, int i, int j) {
        if (layoutmanager != null && layoutmanager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutmanager;
            int k = manager.onePageSize;
            if (manager.canScrollHorizontally()) {
                // 1000 is the same velocity threshold onFling applies. Example: onePageSize 6,
                // currentPageIndex 2 and 3 pages give page 3, clamped to 2, so position 12.
                if (i > 1000) {
                    int page = manager.currentPageIndex + 1;
                    if (page >= manager.getTotalPageCount()) {
                        page = manager.getTotalPageCount() - 1;
                    }
                    return page * k;
                }
                // A backward fling from page 0 is clamped to page 0, returning position 0.
                if (i < -1000) {
                    int page = manager.currentPageIndex - 1;
                    if (page < 0) {
                        page = 0;
                    }
                    return page * k;
                }
            } else if (manager.canScrollVertically()) {
                if (j > 1000) {
                    int page = manager.currentPageIndex + 1;
                    if (page >= manager.getTotalPageCount()) {
                        page = manager.getTotalPageCount() - 1;
                    }
                    return page * k;
                }
                if (j < -1000) {
                    int page = manager.currentPageIndex - 1;
                    if (page < 0) {
                        page = 0;
                    }
                    return page * k;
                }
            }
        }
        // -1 tells onFling there is no page target, so it returns false and the default fling
        // proceeds.
        return -1;
    }

    @Override
    public final boolean onFling(int i, int j) {
        RecyclerView.LayoutManager layoutmanager = recyclerView.getLayoutManager();
        if (layoutmanager == null) {
            return false;
        }
        if (recyclerView.getAdapter() == null) {
            return false;
        }
        // Either axis may pass the threshold here, but findTargetSnapPosition reads only the axis
        // the layout scrolls along and can still return -1.
        if (Math.abs(j) > 1000 || Math.abs(i) > 1000) {
            if (layoutmanager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
                RecyclerView.SmoothScroller scroller = new PagerSmoothScroller(recyclerView);
                int k = findTargetSnapPosition(layoutmanager, i, j);
                if (k != -1) {
                    scroller.setTargetPosition(k);
                    layoutmanager.startSmoothScroll(scroller);
                    return true;
                }
            }
        }
        return false;
    }
}
