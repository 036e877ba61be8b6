/*
 * One click-listener class serves three popup buttons, chosen by the variant given at
 * construction: 0 is edit, 1 is set default, and any other value is delete.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.view.View;

public final class DialogButtonListener3 implements View.OnClickListener {
    public final int variant;
    public final AddressEditPopup popup;

    public DialogButtonListener3(AddressEditPopup addressEditPopup, int i) {
        this.variant = i;
        this.popup = addressEditPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        AddressEditPopup addressEditPopup = this.popup;
        // Each branch calls its callback only when it is set, then dismisses the popup either way.
        // A button whose callback is null therefore still closes the popup. A variant of 7, for
        // example, falls to the default branch and runs onDeleteClick.
        switch (i) {
            case 0:
                Function0<Unit> function0 = addressEditPopup.onEditClick;
                if (function0 != null) {
                    function0.invoke();
                }
                addressEditPopup.dismiss();
                return;
            case 1:
                Function0<Unit> function02 = addressEditPopup.onSetDefaultClick;
                if (function02 != null) {
                    function02.invoke();
                }
                addressEditPopup.dismiss();
                return;
            default:
                Function0<Unit> function03 = addressEditPopup.onDeleteClick;
                if (function03 != null) {
                    function03.invoke();
                }
                addressEditPopup.dismiss();
                return;
        }
    }
}
