/*
 * Switches the discount search screen between its two category tabs: id 0 selects auto discounts
 * and any other id selects discount codes. A click on the tab already held in the view model's
 * categoryType returns at once. Otherwise the handler stores the new type, shows that tab's
 * divider and hides the other one, and sets the matching search hint from the app context's
 * resources. Finally it asks the view model to refresh.
 */
package unnamed;

import android.view.View;

import com.eltator.admin.R;
import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.discount.api.model.DiscountCategoryType;
import com.eltator.discount.databinding.DiscountSearchFragmentBinding;
import com.eltator.discount.ui.DiscountSearchFragment;
import com.eltator.discount.ui.vm.DiscountSearchVM;

public final class DiscountSearchClickListener implements View.OnClickListener {
    public final int classId;
    public final DiscountSearchFragment fragment;
    public final DiscountSearchFragmentBinding binding;

    public DiscountSearchClickListener(int classId, DiscountSearchFragmentBinding discountSearchFragmentBinding, DiscountSearchFragment discountSearchFragment) {
        this.classId = classId;
        this.fragment = discountSearchFragment;
        this.binding = discountSearchFragmentBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        DiscountSearchFragmentBinding discountSearchFragmentBinding = this.binding;
        BaseMvvmFragment baseMvvmFragment = this.fragment;
        switch (classId) {
            case 0:
                // The early return keeps repeated taps on the active tab from changing the hint or
                // refreshing the results again.
                if (((DiscountSearchVM) baseMvvmFragment.getViewModel()).categoryType == DiscountCategoryType.AUTO_DISCOUNT) {
                    return;
                }
                ((DiscountSearchVM) baseMvvmFragment.getViewModel()).categoryType = DiscountCategoryType.AUTO_DISCOUNT;
                // 0 is VISIBLE and 4 is INVISIBLE, so the hidden divider still takes up its layout
                // space and the bar does not shift.
                discountSearchFragmentBinding.autoDividerLine.setVisibility(0);
                discountSearchFragmentBinding.dividerLine.setVisibility(4);
                discountSearchFragmentBinding.searchBar.setHint(AppContextHolder.getAppContext().getResources().getString(R.string.auto_discount_search_hint));
                ((DiscountSearchVM) baseMvvmFragment.getViewModel()).refresh();
                return;
            default:
                if (((DiscountSearchVM) baseMvvmFragment.getViewModel()).categoryType == DiscountCategoryType.DISCOUNT_CODE) {
                    return;
                }
                ((DiscountSearchVM) baseMvvmFragment.getViewModel()).categoryType = DiscountCategoryType.DISCOUNT_CODE;
                // This branch mirrors the one above with the dividers swapped: the plain divider
                // is shown and the auto divider is hidden.
                discountSearchFragmentBinding.autoDividerLine.setVisibility(4);
                discountSearchFragmentBinding.dividerLine.setVisibility(0);
                discountSearchFragmentBinding.searchBar.setHint(AppContextHolder.getAppContext().getResources().getString(R.string.discount_code_for_activity));
                ((DiscountSearchVM) baseMvvmFragment.getViewModel()).refresh();
                return;
        }
    }
}
