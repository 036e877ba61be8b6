/*
 * Handles clicks on a product-forwarding fragment, with the int given at construction choosing the
 * action. A value of 0 reloads the data, 1 asks for confirmation before deleting the checked
 * products, and any other value opens the create screen through the product view model. The delete
 * and create actions also report a tracking event for the clicked view.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.product.ui.ForwardProductFragment;
import com.eltator.product.viewmodel.ProductVM;

import java.util.Arrays;

public final class ForwardProductClickListener implements View.OnClickListener{
    public final int action;
    public final ForwardProductFragment fragment;

    public ForwardProductClickListener(ForwardProductFragment FragmentForwardProductBinding, int i) {
        this.action = i;
        this.fragment = FragmentForwardProductBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ForwardProductFragment fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.getViewModel().loadData(true);
                return;
            case 1:
                Integer value = ((ProductVM) fragment.getViewModel()).getCheckedCount().getValue();
                // A null checked count counts as zero, so no dialog appears.
                int intValue = value != null ? value.intValue() : 0;
                if (intValue > 0) {
                    // Puts the count into the localized title; for example, three checked products
                    // fill the format placeholder with 3.
                    String format = String.format(fragment.getString(R.string.Product_AreYouSureToDeleteProducts), Arrays.copyOf(new Object[]{value}, 1));
                    String bodyText = fragment.getString(R.string.Common_OnceDeleted);
                    // Confirming (the right button, with the delete label and colour) deletes the
                    // checked products.
                    kotlin.jvm.functions.Function0<kotlin.Unit> confirmCallback = () -> {
                        ((ProductVM) fragment.getViewModel()).delete();
                        return kotlin.Unit.INSTANCE;
                    };
                    // The dialog reads its text from the title and content argument keys, and its
                    // confirm button runs the delete.
                    ConfirmDialog dialog = new ConfirmDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", format);
                    bundle.putString("content", bodyText);
                    dialog.setArguments(bundle);
                    dialog.setOnConfirm(confirmCallback);
                    dialog.setRightTextColor(Color.parseColor("#F86140"));
                    dialog.setRightText(fragment.getString(R.string.Common_Delete));
                    dialog.showFromContext(fragment.requireContext());
                }
                // The tracking event is sent even when nothing is checked and no dialog is shown.
                ProductTracker reportEventPage = ProductTracker.INSTANCE;
                reportEventPage.trackView(view, "2894", "004", "004", null);
                return;
            default:
                ((ProductVM) fragment.getViewModel()).toCreateActivity(fragment.requireActivity());
                ProductTracker reportEventPage2 = ProductTracker.INSTANCE;
                reportEventPage2.trackView(view, "2902", "004", "012", null);
                return;
        }
    }
}
