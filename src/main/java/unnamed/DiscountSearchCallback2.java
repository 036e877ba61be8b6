/*
 * Completion and error callback for a discount search view model, with caseId selecting the
 * reaction. Cases 0 and 2 clear the loading flag. Case 1 posts empty state 1 when the list for the
 * current category is empty. Any other value posts empty state 1 when nothing is displayed, and
 * otherwise marks load-more as ERROR. Every case returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.discount.api.model.DiscountCategoryType;
import com.eltator.discount.ui.vm.AbsDiscountSearchVM;

public final class DiscountSearchCallback2 implements Function1 {
    public final int caseId;
    public final AbsDiscountSearchVM vm;

    public DiscountSearchCallback2(AbsDiscountSearchVM absDiscountSearchVM, int i) {
        this.caseId = i;
        this.vm = absDiscountSearchVM;
    }

    @Override
    public final Object invoke(Object obj) {
        AbsDiscountSearchVM absDiscountSearchVM = this.vm;
        // The cast runs before the switch, so in every case the argument must be a Throwable or
        // null.
        Throwable th = (Throwable) obj;
        switch (this.caseId) {
            case 0:
                absDiscountSearchVM.loading = false;
                return Unit.INSTANCE;
            case 1:
                // The DISCOUNT_CODE category checks discountCodeItems, and any other category
                // checks autoDiscountItems.
                if ((absDiscountSearchVM.categoryType == DiscountCategoryType.DISCOUNT_CODE
                        ? absDiscountSearchVM.discountCodeItems
                        : absDiscountSearchVM.autoDiscountItems).isEmpty()) {
                    absDiscountSearchVM.emptyState.postValue(1);
                }
                return Unit.INSTANCE;
            case 2:
                absDiscountSearchVM.loading = false;
                return Unit.INSTANCE;
            default:
                // If the display list is empty, the empty state is posted. If items are already
                // shown, they stay, and only loadMoreStatus gets ERROR.
                if (absDiscountSearchVM.displayList.isEmpty()) {
                    absDiscountSearchVM.emptyState.postValue(1);
                } else {
                    absDiscountSearchVM.loadMoreStatus.postValue(LoadMoreStatus.ERROR);
                }
                return Unit.INSTANCE;
        }
    }
}
