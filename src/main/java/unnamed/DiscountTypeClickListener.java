/*
 * Click handler for the discount-type chooser. The kind fixed at construction names one
 * DiscountType, and a click forwards that type to the dialog's chooseCallback. Kinds 0 to 5 map to
 * PERCENTAGE, FIXED_AMOUNT, BUY_X_FREE_Y, FREE_SHIPPING, BUY_M_DISCOUNT_N and FREE_SHIPPING_MIN.
 * Kind 6, or any other value, maps to BUY_M_DISCOUNT_N_AMOUNT.
 */
package unnamed;

import android.view.View;

import com.eltator.discount.ui.DiscountTypeSelectAction;
import com.eltator.discount.ui.dialog.DiscountChooseDialog;
import com.eltator.discount.ui.model.DiscountType;

public final class DiscountTypeClickListener implements View.OnClickListener  {
    public final int kind;
    public final DiscountChooseDialog dialog;

    public DiscountTypeClickListener(DiscountChooseDialog discountChooseDialog, int kind) {
        this.kind = kind;
        this.dialog = discountChooseDialog;
    }

    /**
     * The clicked view is ignored and this listener does not dismiss the dialog; any closing
     * happens inside the callback, if at all.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiscountChooseDialog discountChooseDialog = this.dialog;
                // The callback is read at click time rather than at construction, so one set on
                // the dialog after this listener is attached is still used. When it is null, the
                // click does nothing.
                DiscountTypeSelectAction discountTypeSelectAction = discountChooseDialog.getChooseCallback();
                if (discountTypeSelectAction != null) {
                    discountTypeSelectAction.invoke(DiscountType.PERCENTAGE);
                    return;
                }
                return;
            case 1:
                DiscountChooseDialog discountChooseDialog2 = this.dialog;
                DiscountTypeSelectAction discountTypeSelectAction2 = discountChooseDialog2.getChooseCallback();
                if (discountTypeSelectAction2 != null) {
                    discountTypeSelectAction2.invoke(DiscountType.FIXED_AMOUNT);
                    return;
                }
                return;
            case 2:
                DiscountChooseDialog discountChooseDialog3 = this.dialog;
                DiscountTypeSelectAction discountTypeSelectAction3 = discountChooseDialog3.getChooseCallback();
                if (discountTypeSelectAction3 != null) {
                    discountTypeSelectAction3.invoke(DiscountType.BUY_X_FREE_Y);
                    return;
                }
                return;
            case 3:
                DiscountChooseDialog discountChooseDialog4 = this.dialog;
                DiscountTypeSelectAction discountTypeSelectAction4 = discountChooseDialog4.getChooseCallback();
                if (discountTypeSelectAction4 != null) {
                    discountTypeSelectAction4.invoke(DiscountType.FREE_SHIPPING);
                    return;
                }
                return;
            case 4:
                DiscountChooseDialog discountChooseDialog5 = this.dialog;
                DiscountTypeSelectAction discountTypeSelectAction5 = discountChooseDialog5.getChooseCallback();
                if (discountTypeSelectAction5 != null) {
                    discountTypeSelectAction5.invoke(DiscountType.BUY_M_DISCOUNT_N);
                    return;
                }
                return;
            case 5:
                DiscountChooseDialog discountChooseDialog6 = this.dialog;
                DiscountTypeSelectAction discountTypeSelectAction6 = discountChooseDialog6.getChooseCallback();
                if (discountTypeSelectAction6 != null) {
                    discountTypeSelectAction6.invoke(DiscountType.FREE_SHIPPING_MIN);
                    return;
                }
                return;
            // Any kind outside 0 to 5, for example 6 or -1, reaches this branch and selects
            // BUY_M_DISCOUNT_N_AMOUNT.
            default:
                DiscountChooseDialog discountChooseDialog7 = this.dialog;
                DiscountTypeSelectAction discountTypeSelectAction7 = discountChooseDialog7.getChooseCallback();
                if (discountTypeSelectAction7 != null) {
                    discountTypeSelectAction7.invoke(DiscountType.BUY_M_DISCOUNT_N_AMOUNT);
                    return;
                }
                return;
        }
    }
}
