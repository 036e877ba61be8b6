/*
 * Clears the view model's dialog message and returns Unit, for use as a Kotlin one-argument
 * function.
 */
package unnamed;

import com.eltator.baseui.BaseViewModel;
import com.eltator.order.ui.vm.OrderProductEditVM;

import kotlin.jvm.functions.Function1;

public final class ClearErrorCallback implements Function1 {
    public final int kind;
    public final OrderProductEditVM viewModel;

    public ClearErrorCallback(OrderProductEditVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object throwable) {
        BaseViewModel viewModel = this.viewModel;
        // Both kinds do exactly the same thing, and the argument is not read.
        switch (kind) {
            case 0:
                viewModel.dialogMessage.setValue(null);
                return UnitValue.INSTANCE;
            default:
                viewModel.dialogMessage.setValue(null);
                return UnitValue.INSTANCE;
        }
    }

}
