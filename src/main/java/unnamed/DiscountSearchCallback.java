/*
 * One Function1 class serves several callbacks of a discount search fragment, with the action
 * chosen by the caseId fixed at construction. Cases 0 to 3 cast the argument to an item type and
 * open its detail page. Any other id treats the argument as a keyword: it is stored on the view
 * model and the list is refreshed. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.discount.ui.DiscountSearchFragment;
import com.eltator.discount.ui.vm.DiscountSearchVM;

public final class DiscountSearchCallback implements Function1 {
    public final int caseId;
    public final DiscountSearchFragment fragment;

    public DiscountSearchCallback(DiscountSearchFragment discountSearchFragment, int i) {
        this.caseId = i;
        this.fragment = discountSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        DiscountSearchFragment discountSearchFragment = this.fragment;
        // The argument's runtime type must match the case the instance was built with. For
        // example, case 3 casts to LastDiscountItem, and an argument of another type throws
        // ClassCastException.
        switch (i) {
            case 0:
                BaseDiscountItem item = (BaseDiscountItem) obj;
                discountSearchFragment.openDiscountDetail(item);
                return Unit.INSTANCE;
            case 1:
                DiscountItem discountItem = (DiscountItem) obj;
                discountSearchFragment.openDiscountDetail(discountItem);
                return Unit.INSTANCE;
            case 2:
                BaseDiscountItem baseItem = (BaseDiscountItem) obj;
                discountSearchFragment.openDiscountDetail(baseItem);
                return Unit.INSTANCE;
            case 3:
                LastDiscountItem lastItem = (LastDiscountItem) obj;
                discountSearchFragment.openDiscountDetail(lastItem);
                return Unit.INSTANCE;
            default:
                String keyword = (String) obj;
                ((DiscountSearchVM) discountSearchFragment.getViewModel()).keyword = keyword;
                // The keyword is stored before refresh is called, so the refresh can read the new
                // term.
                discountSearchFragment.getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
