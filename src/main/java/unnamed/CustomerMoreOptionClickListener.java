/*
 * Handles clicks from a customer options dialog, choosing what to do from the kind it was built
 * with. Kind 0 opens a confirmation for adding or removing the blacklist mark, and its wording
 * follows the dialog's isBanned flag. Kind 1 opens a confirmation for removing the customer
 * relationship. Any other kind only asks the dialog to refresh with both flags false.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.common.ui.ConfirmDialog;
import com.eltator.customer.ui.dialog.CustomerMoreOptionDialog;

public final class CustomerMoreOptionClickListener implements View.OnClickListener {

    public final int kind;
    public final CustomerMoreOptionDialog dialog;

    public CustomerMoreOptionClickListener(CustomerMoreOptionDialog customerMoreOptionDialog, int i) {
        this.kind = i;
        this.dialog = customerMoreOptionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        String str2;
        // Stays -1 when the colour cannot be parsed.
        int rightTextColor = -1;
        switch (this.kind) {
            case 0: {
                CustomerMoreOptionDialog owner = this.dialog;
                // Both the title and the content switch on isBanned, so an already banned customer
                // sees the removal wording instead of the add wording.
                if (owner.isBanned) {
                    str = owner.getString(R.string.appMC_suretoblacklist);
                } else {
                    str = owner.getString(R.string.appMC_addblacklist);
                }
                if (owner.isBanned) {
                    str2 = owner.getString(R.string.appMC_tipsremovetheblacktag);
                } else {
                    str2 = owner.getString(R.string.appMC_tipsaddblacklist);
                }
                // The action is built with the same kind (0) as this listener and is attached
                // below as the left-button listener.
                CustomerMoreOptionAction rightClickAction = new CustomerMoreOptionAction(owner, 0);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                // The title is stored only when the string is non-null, while the content is
                // always stored, even if it is null.
                if (str != null) {
                    bundle.putString("title", str);
                }
                bundle.putString("content", str2);
                confirmDialog.setArguments(bundle);
                confirmDialog.setLeftClickListener(rightClickAction);
                confirmDialog.setLeftText(owner.getString(R.string.Common_Cancel));
                ConfirmDialog confirmDialog2 = confirmDialog;
                String str3 = owner.isBanned ? owner.getString(R.string.appMC_removetheblacktag) : owner.getString(R.string.appMC_blacklist);
                confirmDialog2.setRightText(str3);
                try {
                    rightTextColor = Color.parseColor("#F86140");
                } catch (Throwable e) {
                }
                confirmDialog2.setRightTextColor(rightTextColor);
                confirmDialog2.showFromContext(owner.requireContext());
                return;
            }
            // This branch takes the same steps as kind 0 but with fixed texts; here the Cancel
            // label is read through requireContext() rather than owner.getString.
            case 1: {
                CustomerMoreOptionDialog owner = this.dialog;
                String string = owner.getString(R.string.appMC_suretoremoverelationship);
                String string2 = owner.getString(R.string.appMC_tipsnorelationshipanymore);
                CustomerMoreOptionAction rightClickAction2 = new CustomerMoreOptionAction(owner, 1);
                ConfirmDialog confirmDialog3 = new ConfirmDialog();
                Bundle bundle2 = new Bundle();
                if (string != null) {
                    bundle2.putString("title", string);
                }
                bundle2.putString("content", string2);
                confirmDialog3.setArguments(bundle2);
                confirmDialog3.setLeftClickListener(rightClickAction2);
                String string3 = owner.requireContext().getString(R.string.Common_Cancel);
                confirmDialog3.setLeftText(string3);
                String string4 = owner.getString(R.string.appMC_Unbindthecustomer);
                confirmDialog3.setRightText(string4);
                try {
                    rightTextColor = Color.parseColor("#F86140");
                } catch (Throwable e) {
                }
                confirmDialog3.setRightTextColor(rightTextColor);
                confirmDialog3.showFromContext(owner.requireContext());
                return;
            }
            // Every kind other than 0 and 1 ends up here, so a wrong kind value refreshes the
            // dialog silently instead of failing.
            default: {
                CustomerMoreOptionDialog owner = this.dialog;
                owner.refresh(false, false);
                return;
            }
        }
    }
}
