/*
 * A click listener for the VIP creation dialog; its mode, fixed at construction, picks what a tap
 * does. Mode 0 sets registerTypeData to MOBILE, mode 1 sets it to EMAIL, and any other mode only
 * calls getBinding.
 */
package unnamed;

import android.view.View;

import com.eltator.customer.ui.dialog.CustomerInfoCreateVipDialog;
import com.eltator.shopmanage.api.model.ShopRegisterType;

public final class RegisterTypeClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomerInfoCreateVipDialog dialog;

    public RegisterTypeClickListener(CustomerInfoCreateVipDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CustomerInfoCreateVipDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.registerTypeData.setValue(ShopRegisterType.MOBILE);
                break;
            case 1:
                dialog.registerTypeData.setValue(ShopRegisterType.EMAIL);
                break;
            default:
                // Any other mode calls getBinding and discards the result, leaving the register
                // type unchanged.
                dialog.getBinding();
                break;
        }
    }
}
