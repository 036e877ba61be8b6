/*
 * Stores a value edited in the discount-limit fragment into one of three fields chosen by classId,
 * and sets isEdit in every case. Ids 0 and 1 take a Double and truncate it to an int, so 12.9
 * becomes 12 and null becomes 0. Any other id stores the object as a Long as it is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.discount.ui.DiscountLimitFragment;

public final class DiscountLimitAction implements Function1 {
    public final int classId;
    public final DiscountLimitFragment fragment;

    public DiscountLimitAction(DiscountLimitFragment discountLimitFragment, int classId) {
        this.classId = classId;
        this.fragment = discountLimitFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        DiscountLimitFragment discountLimitFragment = this.fragment;
        switch (classId) {
            case 0:
                Double totalInput = (Double) obj;
                discountLimitFragment.totalValue = Integer.valueOf(totalInput != null ? (int) totalInput.doubleValue() : 0);
                discountLimitFragment.isEdit = true;
                return Unit.INSTANCE;
            case 1:
                Double perInput = (Double) obj;
                discountLimitFragment.perValue = Integer.valueOf(perInput != null ? (int) perInput.doubleValue() : 0);
                discountLimitFragment.isEdit = true;
                return Unit.INSTANCE;
            default:
                // Unlike the two Double cases, a null here is stored as null rather than converted
                // to 0.
                discountLimitFragment.amountValue = (Long) obj;
                discountLimitFragment.isEdit = true;
                return Unit.INSTANCE;
        }
    }
}
