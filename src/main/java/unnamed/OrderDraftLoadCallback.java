/*
 * Handles the end of draft order loading for an OrderDraftMainVM, given a Throwable that is null
 * on success. Kind 0 ends a refresh and publishes an empty or content state. Any other kind rolls
 * back a failed page load.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.order.ui.vm.OrderDraftMainVM;

public final class OrderDraftLoadCallback implements Function1 {
    public final int kind;
    public final OrderDraftMainVM viewModel;

    public OrderDraftLoadCallback(OrderDraftMainVM orderDraftMainVM, int kind) {
        this.kind = kind;
        this.viewModel = orderDraftMainVM;
    }

    @Override
    public final Object invoke(Object obj) {
        int emptyState = 1;
        int kind = this.kind;
        OrderDraftMainVM orderDraftMainVM = this.viewModel;
        // The argument is cast before the switch, so for either kind it must be a Throwable or
        // null.
        Throwable error = (Throwable) obj;
        switch (kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // refreshing is cleared first. selectedTab then gets 0 whenever items is not
                // empty, even when an error was passed in.
                orderDraftMainVM.refreshing.setValue(Boolean.FALSE);
                MutableLiveData mutableLiveData = orderDraftMainVM.selectedTab;
                if (orderDraftMainVM.items.isEmpty()) {
                    // 2 when the list is empty without an error, 1 when loading failed
                    if (error == null) {
                        emptyState = 2;
                    }
                    obj = Integer.valueOf(emptyState);
                } else {
                    obj = 0;
                }
                mutableLiveData.setValue(obj);
                return unit;
            default:
                OrderStateHolder orderStateHolder = orderDraftMainVM.pagination;
                // Steps the page count back by one but never below 1: a count of 3 becomes 2, and
                // a count of 1 stays 1.
                orderStateHolder.count = Math.max(orderStateHolder.count - 1, 1);
                orderDraftMainVM.loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                return Unit.INSTANCE;
        }
    }
}
