/*
 * Writes a SKU checkbox change into the fragment's ProductSkuVM. Kind 0 sets the current SKU's
 * taxable flag, and any other kind sets its required-shipping flag.
 */
package unnamed;

import android.widget.CompoundButton;

import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.product.ui.ProductSkuFragment;
import com.eltator.product.viewmodel.ProductSkuVM;

public final class SkuCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 is tested, so every non-zero value behaves as the shipping toggle.
     */
    public final int kind;
    public final ProductSkuFragment fragment;

    public SkuCheckedChangeListener(ProductSkuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseMvvmFragment productSkuFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                ProductSkuVM productSkuVM = (ProductSkuVM) productSkuFragment.getViewModel();
                // With no current SKU the change is dropped, so requireCurrentSku is reached only
                // when a SKU is present.
                if (productSkuVM.currentSku != null) {
                    productSkuVM.requireCurrentSku().setTaxable(isChecked);
                    // Set after each applied toggle, even when the flag already had that value.
                    productSkuVM.changed = true;
                }
                return;
            }
            default: {
                ProductSkuVM productSkuVM = (ProductSkuVM) productSkuFragment.getViewModel();
                if (productSkuVM.currentSku != null) {
                    productSkuVM.requireCurrentSku().setRequiredShipping(isChecked);
                    productSkuVM.changed = true;
                }
                return;
            }
        }
    }
}
