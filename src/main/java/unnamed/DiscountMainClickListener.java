/*
 * Click listener for DiscountMainFragment, where action picks the effect. 0 opens
 * DiscountSearchActivity and 1 opens DiscountListActivity. 2 opens DiscountListActivity with
 * discount_category set to AUTO_DISCOUNT. 3 or any other value reloads the data.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.eltator.baseui.UiState;
import com.eltator.discount.api.model.DiscountCategoryType;
import com.eltator.discount.ui.DiscountListActivity;
import com.eltator.discount.ui.DiscountMainFragment;
import com.eltator.discount.ui.DiscountSearchActivity;
import com.eltator.discount.ui.vm.DiscountMainVM;

public final class DiscountMainClickListener implements View.OnClickListener {

    public final int action;
    public final DiscountMainFragment mBaseFragment;

    public DiscountMainClickListener(DiscountMainFragment baseFragment, int action) {
        this.action = action;
        mBaseFragment = baseFragment;
    }


    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // requireContext throws if the fragment has been detached by the time the click
                // arrives.
                Intent intent2 = new Intent(mBaseFragment.requireContext(), DiscountSearchActivity.class);
                mBaseFragment.startActivity(intent2, null);
                break;
            case 1:
                Intent intent = new Intent(mBaseFragment.requireContext(), DiscountListActivity.class);
                mBaseFragment.startActivity(intent, null);
                break;
            case 2:
                Intent intent3 = new Intent(mBaseFragment.requireContext(), DiscountListActivity.class);
                intent3.putExtra("discount_category", DiscountCategoryType.AUTO_DISCOUNT);
                mBaseFragment.startActivity(intent3, null);
                break;
            // Sets the UI state to LOADING before calling refresh, so observers see loading first;
            // the cast fails if the view model is not a DiscountMainVM.
            case 3:
            default:
                ((DiscountMainVM) mBaseFragment.getViewModel()).getUiState().setValue(UiState.LOADING);
                mBaseFragment.getViewModel().refresh();
                break;
        }

    }
}
