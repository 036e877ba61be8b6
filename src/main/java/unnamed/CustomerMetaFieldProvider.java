/*
 * Supplies a value from the dialog's f_3 argument bundle, chosen by mode. Any nonzero mode returns
 * the "json" string, or null when there is no bundle or key. Mode 0 returns the "field" entry as a
 * CustomerMetaField.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import com.eltator.customer.api.model.CustomerMetaField;
import com.eltator.customer.ui.dialog.CustomerMetaFieldJsonDialog;

public final class CustomerMetaFieldProvider implements Function0 {
    public final int mode;
    public final CustomerMetaFieldJsonDialog dialog;

    public CustomerMetaFieldProvider(CustomerMetaFieldJsonDialog customerMetaFieldJsonDialog, int mode) {
        this.mode = mode;
        this.dialog = customerMetaFieldJsonDialog;
    }

    @Override
    public final Object invoke() {
        Object e;
        int i = this.mode;
        CustomerMetaFieldJsonDialog customerMetaFieldJsonDialog = dialog;
        if (i != 0) {
            Bundle arguments = customerMetaFieldJsonDialog.f_3;
            e = arguments != null ? arguments.getString("json") : null;
        } else {
            Bundle arguments2 = customerMetaFieldJsonDialog.f_3;
            e = arguments2 != null ? arguments2.getSerializable("field") : null;
            // The getClass call makes a missing field fail at once with a NullPointerException
            // instead of returning null.
            e.getClass();
            e = (CustomerMetaField) e;
        }
        return e;
    }
}
