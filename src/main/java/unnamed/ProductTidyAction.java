/*
 * Back-navigation callback for the product tidy fragment. Mode 0 pops the hosting activity's
 * fragment back stack directly, and every other mode calls the fragment's handleBack. Each call
 * returns Unit.
 */
package unnamed;

import com.eltator.product.ui.tidy.ProductTidyFragment;
import kotlin.Unit;

public final class ProductTidyAction implements Supplier {
    public final int mode;
    public final ProductTidyFragment fragment;

    public ProductTidyAction(ProductTidyFragment productTidyFragment, int i) {
        this.mode = i;
        this.fragment = productTidyFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ProductTidyFragment productTidyFragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                productTidyFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            case 1:
                productTidyFragment.handleBack();
                return Unit.INSTANCE;
            default:
                productTidyFragment.handleBack();
                return Unit.INSTANCE;
        }
    }
}
