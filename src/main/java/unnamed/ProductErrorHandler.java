/*
 * Completion handler for the select-product view model that sets its state to UiState.ERROR
 * whenever it receives a non-null Throwable. Both kind values do the same thing, so kind changes
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.baseui.UiState;
import com.eltator.discount.ui.vm.DiscountSelectProductPageVM;

public final class ProductErrorHandler implements Function1<Throwable, Unit> {
    public final DiscountSelectProductPageVM viewModel;

    public final int kind;

    public ProductErrorHandler(DiscountSelectProductPageVM discountSelectProductPageVM, int i) {
        this.kind = i;
        this.viewModel = discountSelectProductPageVM;
    }

    @Override
    public final Unit invoke(Throwable obj) {
        // The job's completion handler gets null when the load ended normally: nothing to show.
        if (obj == null) return Unit.INSTANCE;
        // Every Throwable subclass is treated alike here; its type and message are not inspected.
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                it.getClass();
                this.viewModel.getState().setValue(UiState.ERROR);
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                th.getClass();
                this.viewModel.getState().setValue(UiState.ERROR);
                return Unit.INSTANCE;
        }
    }
}
