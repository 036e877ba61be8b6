/*
 * Handles clicks in the country-select dialog: action 0 empties its text field, and any other
 * action hides the soft keyboard and takes focus off that field.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.eltator.common.databinding.CommonDialogCountrySelectBinding;

public final class CountrySelectClickListener implements View.OnClickListener {
    public final int actionId;
    public final CommonDialogCountrySelectBinding binding;

    public CountrySelectClickListener(
            CommonDialogCountrySelectBinding commonDialogCountrySelectBinding, int actionId) {
        this.actionId = actionId;
        this.binding = commonDialogCountrySelectBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        CommonDialogCountrySelectBinding binding = this.binding;
        switch (actionId) {
            case 0:
                binding.editText.setText((CharSequence) null);
                return;
            default:
                Context context = binding.editText.getContext();
                EditText editText = binding.editText;
                Logger.Root logger = Logger.ROOT;
                logger.setTag("ImeUtil");
                // The input-method service is fetched through a logging helper that gets the
                // logger tagged "ImeUtil", the label "hideIME" and no extra arguments.
                InputMethodManager inputMethodManager = (InputMethodManager)
                        DimensionUtils.getSystemServiceLogged(
                                logger,
                                "hideIME",
                                new Object[0],
                                context,
                                "input_method");
                IBinder windowToken = editText.getWindowToken();
                // The keyboard is hidden for the window that holds the edit text; flags 0 asks for
                // no special hide behaviour.
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                // Clearing focus after hiding leaves the field without input focus, so it no
                // longer holds the cursor.
                binding.editText.clearFocus();
                return;
        }
    }
}
