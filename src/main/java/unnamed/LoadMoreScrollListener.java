/*
 * Scroll listener that requests more data when a RecyclerView reaches its last or first item. On
 * each scroll it reads the item count and visible positions from a linear or staggered-grid layout
 * manager and attaches an observer to the current adapter. It posts at most one request per item
 * count for each end, and the observer clears those markers when adapter data changes.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public RecyclerView.Adapter<?> adapter;
    // Clears the load markers whenever the adapter data changes, so loading can be requested again
    public final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public final void onChanged() {
            LoadMoreScrollListener.this.nextLoadRequestedCount = 0;
            LoadMoreScrollListener.this.prevLoadRequestedCount = 0;
        }
    };
    public int firstVisibleItem;

    public int totalItemCount;

    public int lastVisibleItem;

    /**
     * Item count at which an end-of-list load was last posted. When it equals the current total,
     * no further end request is posted for that size.
     */
    public int nextLoadRequestedCount;
    /**
     * The same marker for loads at the top of the list, which are posted through ActionRunnable.
     */
    public int prevLoadRequestedCount;

    /** Called on the main thread when the list has reached its last item; a paging subclass loads on. */
    public void onLoadMore() {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if ((recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            this.totalItemCount = linearLayoutManager.getItemCount();
            this.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            // Uses the first completely visible item, so a row only partly shown at the top does
            // not count as reaching the start.
            this.firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        } else if ((recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            // The last (even partly) visible position of each span.
            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            int spanCountAfter = staggeredGridLayoutManager.getSpanCount();
            // The first completely visible position of each span.
            int[] firstPositions = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null);
            if (spanCount == 0 || spanCountAfter == 0) {
                return;
            }
            this.totalItemCount = staggeredGridLayoutManager.getItemCount();
            // Starting at total - 1 and taking the minimum over spans gives the topmost completely
            // visible position. For example, spans reporting 4 and 3 give 3.
            this.firstVisibleItem = this.totalItemCount - 1;
            for (int span = 0; span < spanCountAfter; span++) {
                this.firstVisibleItem = Math.min(this.firstVisibleItem, firstPositions[span]);
            }
            // Taking the maximum over spans gives the bottom-most visible position. For example,
            // 18 and 19 give 19.
            this.lastVisibleItem = 0;
            for (int span = 0; span < spanCount; span++) {
                this.lastVisibleItem = Math.max(this.lastVisibleItem, lastPositions[span]);
            }
        } else {
            Logger2.logger.warn("The OnLoadMoreScrollListener not support LayoutManager type: %s", recyclerView.getLayoutManager());
            return;
        }
        // The observer is registered only when the adapter instance changes, so repeated scrolls
        // do not register it again.
        if (this.adapter != recyclerView.getAdapter()) {
            this.adapter = recyclerView.getAdapter();
            RecyclerView.Adapter<?> currentAdapter = this.adapter;
            if (currentAdapter != null) {
                try {
                    currentAdapter.registerAdapterDataObserver(this.adapterObserver);
                } catch (Throwable error) {
                    Logger2.logger.warn("onScrolled registerAdapterDataObserver error! %s", error.getMessage());
                }
            }
        }
        int total = this.totalItemCount;
        // Nothing is requested on an empty list or when every item fits on screen. For example,
        // with a total of 5 showing positions 0 through 4, there is nothing to page to.
        if (total != 0 && (this.lastVisibleItem != total - 1 || this.firstVisibleItem != 0)) {
            // The end takes precedence over the top. With a total of 20 and last visible 19, one
            // request is posted and recorded as 20. Only a new total or a data change allows
            // another.
            if (this.nextLoadRequestedCount != total && this.lastVisibleItem >= total - 1) {
                this.nextLoadRequestedCount = total;
                // Posting defers the callback until after the current scroll pass instead of
                // running it inside onScrolled.
                recyclerView.post(new LoadMoreRunnable(this));
            } else if (this.prevLoadRequestedCount != total && this.firstVisibleItem <= 0) {
                this.prevLoadRequestedCount = total;
                recyclerView.post(new ActionRunnable(this, 13));
            }
        }
    }
}
