/*
 * One-argument callback that puts a DiscountSelectCustomerVM into the ERROR UI state.
 */
package unnamed;

import com.eltator.baseui.UiState;
import com.eltator.discount.ui.vm.DiscountSelectCustomerVM;

public final class DiscountSelectCustomerErrorHandler implements OneArgCallback {

    /**
     * Every case sets the same ERROR state, so the branch value does not change the outcome.
     */
    public final int branch;

    public final DiscountSelectCustomerVM viewModel;

    public DiscountSelectCustomerErrorHandler(DiscountSelectCustomerVM viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.branch;
        DiscountSelectCustomerVM viewModel = this.viewModel;
        switch (branch) {
            case 0:
                viewModel.getState().setValue(UiState.ERROR);
                return UnitValue.INSTANCE;
            case 1:
                viewModel.getState().setValue(UiState.ERROR);
                return UnitValue.INSTANCE;
            default:
                viewModel.getState().setValue(UiState.ERROR);
                return UnitValue.INSTANCE;
        }
    }
}
