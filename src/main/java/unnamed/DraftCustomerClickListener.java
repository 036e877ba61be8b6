/*
 * Routes clicks from the draft create-customer dialog by a type fixed at construction, so one
 * listener class can serve both the close button and the country-code field.
 */
package unnamed;

import android.view.View;

import com.eltator.order.ui.dialog.DraftCreateCustomerDialog;
import com.eltator.order.ui.dialog.DraftSelectCountryCodeDialog;

/**
 * Type 0 closes: it asks to discard when there is unsaved input and calls dismiss() otherwise. Any
 * other type opens the country-code picker.
 */
public final class DraftCustomerClickListener implements View.OnClickListener {
    public final int type;
    public final DraftCreateCustomerDialog dialog;

    /**
     * The dialog comes first and the type second; only 0 means close, so any other value, negative
     * ones included, opens the picker.
     */
    public DraftCustomerClickListener(DraftCreateCustomerDialog draftCreateCustomerDialog, int i) {
        this.type = i;
        this.dialog = draftCreateCustomerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        DraftCreateCustomerDialog draftCreateCustomerDialog = this.dialog;
        switch (i) {
            case 0:
                if (draftCreateCustomerDialog.hasUnsavedInput()) {
                    draftCreateCustomerDialog.showDiscardDialog();
                    return;
                } else {
                    draftCreateCustomerDialog.dismiss();
                    return;
                }
            default:
                DraftSelectCountryCodeDialog draftSelectCountryCodeDialog = new DraftSelectCountryCodeDialog();
                // The new picker reports its selection to a ConfigHolder built around the owning
                // dialog, set before the picker is shown.
                draftSelectCountryCodeDialog.onSelectListener = new ConfigHolder(draftCreateCustomerDialog, 19);
                draftSelectCountryCodeDialog.e1(draftCreateCustomerDialog.d0(), "");
                return;
        }
    }
}
