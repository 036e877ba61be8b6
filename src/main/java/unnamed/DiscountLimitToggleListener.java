/*
 * Two-argument callback for the switches on a discount-limit screen. It receives a CompoundButton
 * and its new checked state. It forwards that state and the binding to one of three static apply
 * methods on the fragment, chosen by toggleId, and then marks the fragment modified. Every path
 * returns Unit.INSTANCE, as a Kotlin function returning Unit would.
 */
package unnamed;

import kotlin.Unit;

import android.widget.CompoundButton;

import com.eltator.discount.databinding.DiscountLimitFragmentBinding;
import com.eltator.discount.ui.DiscountLimitFragment;

public final class DiscountLimitToggleListener implements TwoArgFunction {
    public final int toggleId;
    public final DiscountLimitFragment fragment;
    public final DiscountLimitFragmentBinding binding;

    public DiscountLimitToggleListener(DiscountLimitFragment discountLimitFragment, DiscountLimitFragmentBinding discountLimitFragmentBinding, int i) {
        this.toggleId = i;
        this.fragment = discountLimitFragment;
        this.binding = discountLimitFragmentBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.toggleId;
        DiscountLimitFragmentBinding discountLimitFragmentBinding = this.binding;
        DiscountLimitFragment discountLimitFragment = this.fragment;
        CompoundButton compoundButton = (CompoundButton) obj;
        // Unboxing throws NullPointerException if the second argument is null. The button is cast
        // but never used.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        switch (i) {
            case 0:
                DiscountLimitFragment.applyTotalLimitSwitch(discountLimitFragmentBinding, booleanValue);
                discountLimitFragment.isModified = true;
                return Unit.INSTANCE;
            case 1:
                DiscountLimitFragment.applyCustomerLimitSwitch(discountLimitFragmentBinding, booleanValue);
                discountLimitFragment.isModified = true;
                return Unit.INSTANCE;
            // Any id other than 0 or 1, not just 2, selects the order limit switch.
            default:
                DiscountLimitFragment.applyOrderLimitSwitch(discountLimitFragmentBinding, booleanValue);
                discountLimitFragment.isModified = true;
                return Unit.INSTANCE;
        }
    }
}
