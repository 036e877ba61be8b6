/*
 * Single-argument callback for DiscountListActivity; the index fixed at construction picks the
 * item class the argument is cast to before it is handed to navigateToDetail, and every branch
 * returns k24.a.
 */
package unnamed;

import com.eltator.discount.ui.DiscountListActivity;

public final class DiscountListSelector implements e41 {
    public final int index;
    public final DiscountListActivity activity;

    public DiscountListSelector(DiscountListActivity discountListActivity, int i) {
        this.index = i;
        this.activity = discountListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                DiscountItem discountItem = (DiscountItem) obj;
                int i = DiscountListActivity.DEFAULT_INT;
                // getClass() serves as a null check: a null item throws NullPointerException
                // before navigation starts.
                discountItem.getClass();
                this.activity.navigateToDetail(discountItem);
                return k24.a;
            case 1:
                BaseDiscountItem baseDiscountItem = (BaseDiscountItem) obj;
                int i2 = DiscountListActivity.DEFAULT_INT;
                baseDiscountItem.getClass();
                this.activity.navigateToDetail(baseDiscountItem);
                return k24.a;
            case 2:
                LastDiscountItem lastDiscountItem = (LastDiscountItem) obj;
                int i3 = DiscountListActivity.DEFAULT_INT;
                lastDiscountItem.getClass();
                this.activity.navigateToDetail(lastDiscountItem);
                return k24.a;
            // Any index other than 0, 1 or 2 lands here; an argument of another type fails at the
            // cast with ClassCastException.
            default:
                DiscountEntryItem discountEntryItem = (DiscountEntryItem) obj;
                int i4 = DiscountListActivity.DEFAULT_INT;
                discountEntryItem.getClass();
                this.activity.navigateToDetail(discountEntryItem);
                return k24.a;
        }
    }
}
