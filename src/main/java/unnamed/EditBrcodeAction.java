/*
 * Function0 that acts on an edit-barcode fragment's view model, with the action chosen by kind.
 * Kind 0 clears the selection and reloads. Every other kind submits.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.product.ui.stock.EditBrcodeFragment;
import com.eltator.product.ui.stock.vm.EditBrcodeVm;

public final class EditBrcodeAction implements Function0 {
    public final int kind;
    public final EditBrcodeFragment fragment;

    public EditBrcodeAction(EditBrcodeFragment editBrcodeFragment, int i) {
        this.kind = i;
        this.fragment = editBrcodeFragment;
    }

    @Override
    public final Object invoke() {
        BaseMvvmFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                EditBrcodeVm viewModel = (EditBrcodeVm) fragment.requireViewModel();
                // The selection is cleared before the reload, so loadData(false) starts with no
                // selected item.
                viewModel.selectedItem = null;
                viewModel.loadData(false);
                return Unit.INSTANCE;
            }
            default:
                ((EditBrcodeVm) fragment.requireViewModel()).submit();
                return Unit.INSTANCE;
        }
    }
}
