/*
 * Two-argument callback for a selection dialog shown by DiscountSelectCustomerFragment. It casts
 * its arguments to a DialogFragment and a SelectResult. If the selection has changed, it shows a
 * ConfirmDialog built from the discount_back_page strings; otherwise it dismisses the dialog at
 * once. The two type branches run the same steps and differ only in the mode given to
 * DismissDialogAction: 1 for type 0, and 0 for any other type. Every call returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.eltator.common.ui.ConfirmDialog;
import com.eltator.common.ui.select.SelectResult;
import com.eltator.discount.ui.DiscountSelectCustomerFragment;

public final class DiscountBackDialogAction implements TwoArgFunction {
    public final int type;
    public final DiscountSelectCustomerFragment chooseStoreFragment;

    public DiscountBackDialogAction(DiscountSelectCustomerFragment fragment, int action) {
        type = action;
        chooseStoreFragment = fragment;
    }


    @Override
    public Object invoke(Object dialogFragment, Object selectResult) {
        switch (type) {
            case 0:
                // Arguments of the wrong type fail here with ClassCastException.
                DialogFragment dialogFragment2 = (DialogFragment) dialogFragment;
                SelectResult selectResult2 = (SelectResult) selectResult;
                if (selectResult2.hasChanged()) {
                    String title = chooseStoreFragment.getString(com.eltator.admin.R.string.discount_back_page);
                    String content = chooseStoreFragment.getString(com.eltator.admin.R.string.discount_back_page_tips);
                    // The left button's listener holds the selection dialog with mode 1; no
                    // right-button listener is set here.
                    DismissDialogAction discountBackDialogAction = new DismissDialogAction(dialogFragment2, 1);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    Bundle bundle = new Bundle();
                    // A null title is left out of the arguments, while content is stored even when
                    // it is null.
                    if (title != null)
                        bundle.putString("title", title);
                    bundle.putString("content", content);
                    confirmDialog.setArguments(bundle);
                    confirmDialog.setLeftClickListener(discountBackDialogAction);
                    confirmDialog.setLeftText(chooseStoreFragment.getString(com.eltator.admin.R.string.Common_Cancel));
                    confirmDialog.setRightText(chooseStoreFragment.getString(com.eltator.admin.R.string.app_back1));
                    confirmDialog.setRightTextColor(Color.parseColor("#356DFF"));
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    confirmDialog.showFromContext(chooseStoreFragment.requireContext());
                } else {
                    // Nothing changed, so the selection dialog closes without asking for
                    // confirmation.
                    dialogFragment2.dismiss();
                }
                return UnitResult.INSTANCE;
            case 1:
            // Any type other than 0 takes this path.
            default:
                DialogFragment dialogFragment3 = (DialogFragment) dialogFragment;
                SelectResult selectResult3 = (SelectResult) selectResult;
                if (selectResult3.hasChanged()) {
                    String title = chooseStoreFragment.getString(com.eltator.admin.R.string.discount_back_page);
                    String content = chooseStoreFragment.getString(com.eltator.admin.R.string.discount_back_page_tips);
                    // Mode 0 here, against 1 in the type 0 branch, is the only difference between
                    // the two branches.
                    DismissDialogAction discountBackDialogAction = new DismissDialogAction(dialogFragment3, 0);
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    Bundle bundle = new Bundle();
                    if (title != null)
                        bundle.putString("title", title);
                    bundle.putString("content", content);
                    confirmDialog.setArguments(bundle);
                    confirmDialog.setLeftClickListener(discountBackDialogAction);
                    confirmDialog.setLeftText(chooseStoreFragment.getString(com.eltator.admin.R.string.Common_Cancel));
                    confirmDialog.setRightText(chooseStoreFragment.getString(com.eltator.admin.R.string.app_back1));
                    confirmDialog.setRightTextColor(Color.parseColor("#356DFF"));
                    confirmDialog.showFromContext(chooseStoreFragment.requireContext());
                } else {
                    dialogFragment3.dismiss();
                }
                return UnitResult.INSTANCE;
        }
    }
}
