/*
 * No-argument callback that forwards one of three more-action choices from DiscountMoreActDialog
 * to its detail view model.
 */
package unnamed;

import com.eltator.discount.ui.detail.DiscountMoreActDialog;
import com.eltator.discount.ui.detail.vm.DiscountDetailVm;

public final class DiscountMoreActAction implements NoArgCallback {

    /**
     * 0 calls onFirstMoreAction, 1 calls onSecondMoreAction, and any other value calls
     * onThirdMoreAction.
     */
    public final int branch;

    public final DiscountMoreActDialog dialog;

    public DiscountMoreActAction(DiscountMoreActDialog dialog, int branch) {
        this.branch = branch;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        DiscountMoreActDialog dialog = this.dialog;
        switch (branch) {
            case 0:
                ((DiscountDetailVm) dialog.detailVm.getValue()).onFirstMoreAction();
                return UnitValue.INSTANCE;
            case 1:
                ((DiscountDetailVm) dialog.detailVm.getValue()).onSecondMoreAction();
                return UnitValue.INSTANCE;
            default:
                ((DiscountDetailVm) dialog.detailVm.getValue()).onThirdMoreAction();
                return UnitValue.INSTANCE;
        }
    }
}
