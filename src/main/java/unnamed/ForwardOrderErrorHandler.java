/*
 * Error callback for ForwardOrderVM with two behaviors chosen by kind. Kind 0 handles a failed
 * load-more: it lowers the query's total count by one, never below 1, and sets load-more to ERROR.
 * Any other kind ends the refresh and picks the default tab from whether orders are empty and
 * whether a cause was given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.order.ui.vm.ForwardOrderVM;

public final class ForwardOrderErrorHandler implements Function1 {

    public final ForwardOrderVM vm;

    public final int kind;

    public ForwardOrderErrorHandler(ForwardOrderVM forwardOrderVM, int i) {
        this.kind = i;
        this.vm = forwardOrderVM;
    }

    @Override
    public final Object invoke(Object obj) {
        ForwardOrderVM vm;
        switch (kind) {
            case 0:
                Throwable error = (Throwable) obj;
                error.getClass();
                vm = this.vm;
                OrderPaymentStateBuilder query = vm.getQuery();
                // Example: a total of 5 becomes 4, while 1 or 0 becomes 1.
                query.setTotalCount(Math.max(query.getTotalCount() - 1, 1));
                vm.getLoadMoreStatus().setValue(LoadMoreStatus.ERROR);
                return Unit.INSTANCE;
            default:
                Throwable cause = (Throwable) obj;
                vm = this.vm;
                MutableLiveData mutableLiveData = vm.getRefreshing();
                mutableLiveData.getClass();
                mutableLiveData.setValue(Boolean.FALSE);
                MutableLiveData mutableLiveData2 = vm.getDefaultTab();
                mutableLiveData2.getClass();
                // With orders present the tab is 0. With none, it is 2 when cause is null and 1
                // otherwise.
                mutableLiveData2.setValue(vm.getOrders().isEmpty() ? Integer.valueOf(cause == null ? 2 : 1) : 0);
                return Unit.INSTANCE;
        }
    }
}
