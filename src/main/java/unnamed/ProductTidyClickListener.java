/*
 * Click handler in ProductTidyFragment that opens a ProductTidyTagsFragment. Action 0 passes
 * TYPE.PRODUCT_TAG under the PRODUCT_TIDY_TYPE key, and any other action passes
 * TYPE.PRODUCT_SORTATION. Each click builds a new fragment and pushes it from the current one
 * through ActivityUtils.pushFragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.eltator.product.ui.tidy.ProductTidyFragment;
import com.eltator.product.ui.tidy.ProductTidyTagsFragment;
import com.eltator.product.ui.tidy.TYPE;

public final class ProductTidyClickListener implements View.OnClickListener {
    public final ProductTidyFragment fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
        case 0: {
            TYPE type = TYPE.PRODUCT_TAG;
            ProductTidyTagsFragment tagsFragment = new ProductTidyTagsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("PRODUCT_TIDY_TYPE", type);
            // Arguments are attached before the push, because Android fragments cannot take new
            // arguments once their state has been saved.
            tagsFragment.setArguments(bundle);
            ActivityUtils.pushFragment(this.fragment, tagsFragment);
            return;
        }
        }
        // Any action other than 0 lands here, so the two branches differ only in the TYPE they
        // store.
        TYPE type = TYPE.PRODUCT_SORTATION;
        ProductTidyTagsFragment tagsFragment = new ProductTidyTagsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PRODUCT_TIDY_TYPE", type);
        tagsFragment.setArguments(bundle);
        ActivityUtils.pushFragment(this.fragment, tagsFragment);
    }

    public ProductTidyClickListener(ProductTidyFragment productTidyFragment, int action) {
        this.action = action;
        this.fragment = productTidyFragment;
    }
}
