/*
 * Error callbacks for an AbsSelectVM, with kind picking one of four reactions. Kinds 0 and 2
 * behave the same: unless the error is a cancellation, they clear loading and set selectionFlag to
 * false. Kind 1 switches to NET_ERROR and hides load-more only when no items are loaded, and any
 * other kind sets load-more to ERROR.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.common.ui.select.AbsSelectVM;
import com.eltator.common.ui.select.PageState;

import java.util.concurrent.CancellationException;

public final class SelectErrorHandler implements Function1 {
    public final AbsSelectVM vm;

    public final int kind;

    public SelectErrorHandler(AbsSelectVM absSelectVM, int i) {
        this.kind = i;
        this.vm = absSelectVM;
    }

    @Override
    public Object invoke(Object obj) {
        AbsSelectVM vm;
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) obj;
                vm = this.vm;
                // A null throwable is not a CancellationException, so it also resets loading and
                // selectionFlag.
                if (!(throwable instanceof CancellationException)) {
                    vm.loading = false;
                    vm.selectionFlag.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) obj;
                error.getClass();
                vm = this.vm;
                // When items are already loaded, this error changes no state.
                if (vm.getItems().isEmpty()) {
                    vm.getLoadMoreStatus().setValue(LoadMoreStatus.HIDE);
                    vm.getPageState().setValue(PageState.NET_ERROR);
                }
                return Unit.INSTANCE;
            case 2:
                Throwable cause = (Throwable) obj;
                vm = this.vm;
                if (!(cause instanceof CancellationException)) {
                    vm.loading = false;
                    vm.selectionFlag.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            // getClass throws NullPointerException for a null error before the status is set.
            default:
                ((Throwable) obj).getClass();
                vm = this.vm;
                vm.getLoadMoreStatus().setValue(LoadMoreStatus.ERROR);
                return Unit.INSTANCE;
        }
    }
}
