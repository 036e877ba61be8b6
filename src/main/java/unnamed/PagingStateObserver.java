/*
 * Callback for a paging list fragment: kinds 0 and 1 log a Boolean and show the empty or error
 * state when it is true, and any other kind expects a View and calls h on the paging adapter.
 */
package unnamed;

import android.view.View;

import androidx.paging.PagingDataAdapter;

import com.eltator.baseui.pagingfragment.BaseListPagingMultiTypeFragment;

public final class PagingStateObserver implements UnaryFunction {
    // selects which event this instance handles
    public final int pages;
    public final BaseListPagingMultiTypeFragment fragment;

    public PagingStateObserver(BaseListPagingMultiTypeFragment fragment, int pages) {
        this.pages = pages;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseListPagingMultiTypeFragment fragment = this.fragment;
        switch (this.pages) {
            case 0: {
                Boolean value = (Boolean) obj;
                Logger.Companion.log("firstPageEmptyLD, value: " + value);
                // Only true acts; false merely logs, and a null Boolean throws on unboxing after
                // logging.
                if (value) {
                    fragment.showEmptyState();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Boolean value = (Boolean) obj;
                Logger.Companion.log("firstPageErrorLD, value: " + value);
                if (value) {
                    fragment.showErrorState();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((View) obj).getClass();
                PagingDataAdapter pagingDataAdapter = fragment.baseListPagingAdapter;
                if (pagingDataAdapter == null) {
                    // An unassigned adapter goes to throwUninitialized, and throw null ensures the
                    // branch ends there even if that call returns.
                    ObjectUtils.throwUninitialized("baseListPagingAdapter");
                    throw null;
                }
                pagingDataAdapter.h();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
