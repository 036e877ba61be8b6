/*
 * Handles clicks on the discount list screen, with action choosing the result: 0 opens a
 * more-options dialog, 1 reloads the list, 2 opens a type-choice dialog, and any other value opens
 * the code search screen.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltator.discount.api.model.DiscountCategoryType;
import com.eltator.discount.ui.DiscountCodeSearchActivity;
import com.eltator.discount.ui.DiscountListActivity;
import com.eltator.discount.ui.DiscountTypeSelectAction;
import com.eltator.discount.ui.dialog.DiscountChooseDialog;
import com.eltator.discount.ui.dialog.DiscountListMoreDialog;

public final class DiscountListClickListener implements View.OnClickListener {
    public final int action;
    public final DiscountListActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                Intent intent = new Intent(this.activity, DiscountCodeSearchActivity.class);
                DiscountCategoryType discountCategoryType = this.activity.categoryType;
                // With no category set on the activity, DISCOUNT_CODE is passed on; case 2 applies
                // the same fallback.
                if (discountCategoryType == null) {
                    discountCategoryType = DiscountCategoryType.DISCOUNT_CODE;
                }
                intent.putExtra("discount_category", discountCategoryType);
                this.activity.startActivity(intent);
                return;
            }
            case 2: {
                DiscountCategoryType discountCategoryType = this.activity.categoryType;
                DiscountCategoryType categoryType = discountCategoryType == null ? DiscountCategoryType.DISCOUNT_CODE : discountCategoryType;
                DiscountChooseDialog discountChooseDialog = new DiscountChooseDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("discount_category", categoryType);
                discountChooseDialog.setArguments(bundle);
                // The callback is set before the dialog is shown, so a choice made in the dialog
                // reaches the activity.
                discountChooseDialog.chooseCallback = new DiscountTypeSelectAction(discountChooseDialog, this.activity);
                discountChooseDialog.showFromContext(this.activity);
                return;
            }
            case 1: {
                this.activity.getViewModel().reload();
                return;
            }
            // Case 0 has no body of its own and leaves the switch, so it alone reaches the dialog
            // code below.
            case 0: 
        }
        DiscountListMoreDialog discountListMoreDialog = new DiscountListMoreDialog();
        // The dialog receives the activity's launch extras as its arguments, which are null when
        // the intent carries none.
        discountListMoreDialog.setArguments(this.activity.getIntent().getExtras());
        discountListMoreDialog.moreCallback = new SwitchAction(18, discountListMoreDialog, this.activity);
        discountListMoreDialog.showFromContext(this.activity);
    }

    public DiscountListClickListener(DiscountListActivity discountListActivity, int n) {
        this.action = n;
        this.activity = discountListActivity;
    }
}
