/*
 * Handles clicks for three controls of DiscountDetailFragment, chosen by the action code given at
 * construction. Action 0 puts the state layout into state 3 and asks the view model to reload data
 * for the fragment's discount id. Action 1 opens DiscountMoreActDialog. Any other code opens an
 * edit screen through RouteBuilder, choosing the route from the fragment's category type and
 * passing the discount id under "discount_id".
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.discount.api.model.DiscountCategoryType;
import com.eltator.discount.databinding.DiscountCodeDetailFragmentBinding;
import com.eltator.discount.ui.detail.DiscountDetailFragment;
import com.eltator.discount.ui.detail.DiscountMoreActDialog;

public final class DiscountDetailClickListener implements View.OnClickListener {

    /**
     * The action code selects the branch in onClick: 0, 1, or anything else.
     */
    public final int action;
    public final DiscountDetailFragment fragment;

    public DiscountDetailClickListener(DiscountDetailFragment fragment, int identifier) {
        this.action = identifier;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:

                ((DiscountCodeDetailFragmentBinding) this.fragment.getBinding()).stateLayout.setViewState(3);

                // The state layout is switched before the request starts, so the new state is
                // already shown while the data loads.
                this.fragment.getViewModel().requestData(this.fragment.getDiscountId$admin());
                return;
            case 1:

                FragmentActivity activity = this.fragment.getActivity();
                // getActivity returns null when the fragment is not attached; in that case the
                // dialog is not shown.
                if (activity != null) {
                    new DiscountMoreActDialog().show(activity.getSupportFragmentManager(), "");
                }
                return;
            default:

                DiscountCategoryType discountCategoryType = this.fragment.getCategoryType();

                // Switching on an enum that is null throws a NullPointerException, so
                // getCategoryType must not return null here.
                switch (discountCategoryType) {
                    // Only AUTO_DISCOUNT uses the auto-discount edit route; every other category
                    // falls to the general discount edit route.
                    case AUTO_DISCOUNT:

                        RouteBuilder builder = new RouteBuilder(this.fragment.requireContext(), "/activity/autodiscount/edit");
                        builder.putParam("discount_id", this.fragment.getDiscountId$admin());
                        builder.navigate();
                        break;
                    default:
                        RouteBuilder defaultBuilder = new RouteBuilder(this.fragment.requireContext(), "/activity/discount/edit");
                        defaultBuilder.putParam("discount_id", this.fragment.getDiscountId$admin());
                        defaultBuilder.navigate();
                        break;
                }
                return;
        }
    }
}
