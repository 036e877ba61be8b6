/*
 * Handles checked-state changes for the two checkboxes in DiscountShareDialog. Action 0 handles
 * the discount box and any other code handles the shop box. Checking a box sets the share link
 * mode (false for discount, true for shop) and unchecks the other box, so the two boxes stay
 * mutually exclusive. Unchecking a box re-checks it only when getUseShopRedirect() still reports
 * that box's mode.
 */
package unnamed;

import kotlin.Unit;

import android.widget.CompoundButton;

import com.eltator.discount.databinding.DiscountDetailShareDialogBinding;
import com.eltator.discount.ui.detail.DiscountShareDialog;

public final class ShareSwitchListener implements TwoArgFunction {

    public final int action;
    public final DiscountShareDialog dialog;
    public final DiscountDetailShareDialogBinding binding;

    public ShareSwitchListener(DiscountShareDialog dialog, DiscountDetailShareDialogBinding binding, int identifier) {
        this.action = identifier;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (action) {
            case 0:

                CompoundButton buttonView = (CompoundButton) obj;
                boolean isChecked = ((Boolean) obj2).booleanValue();

                // Checking the discount box switches the link to the non-shop mode before the shop
                // box is cleared.
                if (isChecked) {

                    this.dialog.updateShareLink(false);

                    this.binding.cbShop.setChecked(false);

                } else if (!isChecked && ObjectUtils.areEqual(this.dialog.getUseShopRedirect(), false)) {

                    // Reached when the discount box is unchecked while getUseShopRedirect() is
                    // false; re-checking it means the box for the current mode cannot be cleared
                    // directly.
                    this.binding.cbDiscount.setChecked(true);

                }

                return Unit.INSTANCE;

            default:

                buttonView = (CompoundButton) obj;
                isChecked = ((Boolean) obj2).booleanValue();

                if (isChecked) {

                    // Checking the shop box switches the link to shop-redirect mode before the
                    // discount box is cleared.
                    this.dialog.updateShareLink(true);

                    this.binding.cbDiscount.setChecked(false);

                } else if (!isChecked && ObjectUtils.areEqual(this.dialog.getUseShopRedirect(), true)) {

                    // Reached when the shop box is unchecked while getUseShopRedirect() is true;
                    // it is re-checked for the same reason as the discount box.
                    this.binding.cbShop.setChecked(true);

                }

                return Unit.INSTANCE;

        }

    }

}
