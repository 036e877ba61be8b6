/*
 * Callback for a discount condition fragment, where type chooses the input kind. 0 takes a Double
 * percentage, and anything else takes a Long amount. Each branch stores its value, clears the
 * other field and marks the fragment submitted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.eltator.discount.ui.DiscountFreeConditionFragment;

public final class DiscountFreeConditionCallback implements Function1 {
    public final DiscountFreeConditionFragment fragment;
    public final int type;

    public DiscountFreeConditionCallback(DiscountFreeConditionFragment discountFreeConditionFragment, int type) {
        this.type = type;
        this.fragment = discountFreeConditionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                Double d = (Double) obj;
                // Fractions are truncated, so 12.9 becomes 12. A null input becomes 0.
                fragment.percentage = (d == null ? 0 : Integer.valueOf((int) d.doubleValue()));
                fragment.amount = null;
                fragment.isSubmitted = true;
                return k24.a;
            }
            default: {
                Long l = (Long) obj;
                fragment.percentage = null;
                // A null amount is stored as 0.
                fragment.amount = Long.valueOf(l == null ? 0L : l);
                fragment.isSubmitted = true;
                return k24.a;
            }
        }
    }
}
