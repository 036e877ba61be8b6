/*
 * Callback run from a discount code's more-options dialog. It closes that dialog and opens a
 * non-cancelable ConfirmDialog on the activity, asking to enable the given code for kind 0 or
 * disable it for any other kind. Confirming runs a DiscountOptClickListener on the activity: kind
 * 3 for enabling, kind 1 for disabling. Both paths return kotlin.Unit.INSTANCE as Function0
 * requires.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import com.eltator.admin.R;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.discount.ui.DiscountOptActivity;
import com.eltator.discount.ui.dialog.DiscountMoreOptDialog;

public final class DiscountCodeConfirmAction implements Function0 {
    public final int kind;
    public final DiscountMoreOptDialog dialog;
    public final String code;
    public final DiscountOptActivity activity;

    public DiscountCodeConfirmAction(DiscountMoreOptDialog discountMoreOptDialog, String str, DiscountOptActivity discountOptActivity, int kind) {
        this.kind = kind;
        this.dialog = discountMoreOptDialog;
        this.code = str;
        this.activity = discountOptActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DiscountMoreOptDialog discountMoreOptDialog = this.dialog;
                String str = this.code;
                DiscountOptActivity discountOptActivity = this.activity;
                discountMoreOptDialog.dismiss();
                // The code is formatted into the title string: code SAVE10 gives the
                // enable_N_discount_code text with SAVE10 filled in. getString still works on the
                // options dialog after dismiss() above.
                String title = discountMoreOptDialog.getString(R.string.enable_N_discount_code, str);
                DiscountOptClickListener confirmAction = new DiscountOptClickListener(discountOptActivity, 3);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                // A null title is left out of the bundle rather than stored, so the dialog gets no
                // title key at all.
                if (title != null) {
                    bundle.putString("title", title);
                }
                // The enable path sends empty content and hides the content area, while the
                // disable path below shows the disable_discount_code_tips text.
                bundle.putString("content", "");
                confirmDialog.setArguments(bundle);
                confirmDialog.setOnConfirm(confirmAction);
                confirmDialog.setHideContent(true);
                confirmDialog.setCancelableOnCreate(false);
                confirmDialog.showFromContext(discountOptActivity);
                return kotlin.Unit.INSTANCE;
            default:
                DiscountMoreOptDialog discountMoreOptDialog2 = this.dialog;
                String str2 = this.code;
                DiscountOptActivity discountOptActivity2 = this.activity;
                discountMoreOptDialog2.dismiss();
                String title2 = discountMoreOptDialog2.getString(R.string.disable_N_discount_code, str2);
                String tips = discountMoreOptDialog2.getString(R.string.disable_discount_code_tips);
                DiscountOptClickListener confirmAction2 = new DiscountOptClickListener(discountOptActivity2, 1);
                ConfirmDialog confirmDialog2 = new ConfirmDialog();
                Bundle bundle2 = new Bundle();
                if (title2 != null) {
                    bundle2.putString("title", title2);
                }
                bundle2.putString("content", tips);
                confirmDialog2.setArguments(bundle2);
                confirmDialog2.setOnConfirm(confirmAction2);
                confirmDialog2.setCancelableOnCreate(false);
                confirmDialog2.showFromContext(discountOptActivity2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
