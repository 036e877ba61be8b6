/*
 * Handles clicks on the select-all control of the product selection dialog and pushes the checkbox
 * state into the dialog's CatalogProductSelectListVM. The constructor used picks the mode.
 * Binding-then-dialog order gives mode 1, which first flips the checkbox and then forwards its new
 * state. Dialog-then-binding order gives mode 0, which forwards the current state unchanged.
 */
package unnamed;

import android.view.View;

import com.eltator.messagecenter2.databinding.Mc2DialogProductSelectListBinding;
import com.eltator.messagecenter2.dialog.catalog.CatalogProductListSelectDialog;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductSelectListVM;

public final class SelectAllClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor: 1 for the binding-first constructor, 0 for the dialog-first one.
     */
    public final int mode;
    public final Mc2DialogProductSelectListBinding binding;
    public final CatalogProductListSelectDialog dialog;

    public SelectAllClickListener(Mc2DialogProductSelectListBinding mc2DialogProductSelectListBinding, CatalogProductListSelectDialog catalogProductListSelectDialog) {
        this.mode = 1;
        this.binding = mc2DialogProductSelectListBinding;
        this.dialog = catalogProductListSelectDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Mc2DialogProductSelectListBinding mc2DialogProductSelectListBinding = this.binding;
        CatalogProductListSelectDialog catalogProductListSelectDialog = this.dialog;
        switch (i) {
            // Mode 0 treats the checkbox as already showing the desired state and only forwards it
            // to the view model.
            case 0:
                ((CatalogProductSelectListVM) catalogProductListSelectDialog.getViewModel()).setSelectAll(mc2DialogProductSelectListBinding.cbSelectAll.isChecked());
                return;
            // Mode 1 toggles the checkbox itself before reading it back; for example, an unchecked
            // box becomes checked and setSelectAll(true) is called.
            default:
                mc2DialogProductSelectListBinding.cbSelectAll.setChecked(!mc2DialogProductSelectListBinding.cbSelectAll.isChecked());
                ((CatalogProductSelectListVM) catalogProductListSelectDialog.getViewModel()).setSelectAll(mc2DialogProductSelectListBinding.cbSelectAll.isChecked());
                return;
        }
    }

    /**
     * The swapped parameter order is the only thing that tells this constructor apart, and it
     * selects mode 0.
     */
    public SelectAllClickListener(CatalogProductListSelectDialog catalogProductListSelectDialog, Mc2DialogProductSelectListBinding mc2DialogProductSelectListBinding) {
        this.mode = 0;
        this.dialog = catalogProductListSelectDialog;
        this.binding = mc2DialogProductSelectListBinding;
    }
}
