/*
 * Back-navigation action for a ProductSkuAttributeFragment. Modes 0 and 1 behave the same: if the
 * view model reports changes, a cancel-edit dialog is shown instead of leaving; otherwise the
 * fragment navigates back. Any other mode navigates back without checking for changes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.product.ui.ProductSkuAttributeFragment;
import com.eltator.product.viewmodel.ProductSkuAttributeEditVM;

import java.util.ArrayList;

public final class SkuAttributeFragmentAction implements Function0<Unit> {
    public final int mode;
    public final ProductSkuAttributeFragment fragment;

    public SkuAttributeFragmentAction(ProductSkuAttributeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override public final Unit invoke() {
        int mode = this.mode;
        ProductSkuAttributeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                ArrayList<String> arrayList = ProductSkuAttributeFragment.Companion.getDefaultAttributeNames();
                // getViewModel() is cast to ProductSkuAttributeEditVM, so it must return that type
                // or a ClassCastException follows.
                if (((ProductSkuAttributeEditVM) fragment.getViewModel()).getChanged()) {
                    // Returning here means navigateBack is not reached while there are changes.
                    fragment.showCancelEditDialog();
                    return Unit.INSTANCE;
                }
                ActivityUtils.navigateBack(fragment);
                return Unit.INSTANCE;
            case 1:
                ArrayList<String> arrayList2 = ProductSkuAttributeFragment.Companion.getDefaultAttributeNames();
                if (((ProductSkuAttributeEditVM) fragment.getViewModel()).getChanged()) {
                    fragment.showCancelEditDialog();
                    return Unit.INSTANCE;
                }
                ActivityUtils.navigateBack(fragment);
                return Unit.INSTANCE;
            default:
                ArrayList<String> arrayList3 = ProductSkuAttributeFragment.Companion.getDefaultAttributeNames();
                // This branch skips the change check, so it leaves even with unsaved edits and
                // shows no prompt.
                ActivityUtils.navigateBack(fragment);
                return Unit.INSTANCE;
        }
    }
}
