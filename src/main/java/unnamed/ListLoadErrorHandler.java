/*
 * Reacts to a ListLoader request failure; the key fixed at construction chooses which loader state
 * the received Throwable updates, and every branch returns kotlin.Unit.
 */
package unnamed;

import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.common.ui.list.ListLoader;
import com.eltator.common.ui.list.PageState;

import java.util.concurrent.CancellationException;

/**
 * Handles a failed request of a {@link ListLoader}; the key selects which loader state is updated.
 */
public final class ListLoadErrorHandler implements Callback {
    public final int key;
    public final ListLoader loader;

    public ListLoadErrorHandler(ListLoader loader, int key) {
        this.key = key;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object o) {
        int key = this.key;
        ListLoader loader = this.loader;
        // The argument must be a Throwable, otherwise the cast throws ClassCastException before
        // the switch.
        Throwable e = (Throwable) o;
        switch (key) {
            case 0:
                // Keys 0 and 2 ignore a CancellationException, leaving loading set; other errors
                // clear loading and set hasMore to true for 0 or false for 2.
                if (!(e instanceof CancellationException)) {
                    loader.loading = false;
                    loader.mutableHasMore.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    // Key 1 ignores the throwable's type, hides the load-more footer and shows the
                    // network-error page.
                    loader.loadMoreStatus.setValue(LoadMoreStatus.HIDE);
                    loader.pageState.setValue(PageState.NET_ERROR);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                if (!(e instanceof CancellationException)) {
                    loader.loading = false;
                    loader.mutableHasMore.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                {
                    // Any other key only marks load-more as errored and leaves loading unchanged.
                    loader.loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
