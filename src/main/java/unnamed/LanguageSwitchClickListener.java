/*
 * Serves three buttons of a LanguageSwitchDialogFragment, with action choosing the button. Action
 * 0 closes the dialog, action 1 asks the view model to set the account language, and any other
 * value retries loading the list of languages.
 */
package unnamed;

import android.view.View;

import com.eltator.shop.databinding.ShopFragmentLanguageSwitchBinding;
import com.eltator.shop.setting.ui.LanguageSwitchDialogFragment;

public final class LanguageSwitchClickListener implements View.OnClickListener {
    public final int action;
    public final LanguageSwitchDialogFragment fragment;

    public LanguageSwitchClickListener(LanguageSwitchDialogFragment languageSwitchDialogFragment, int i) {
        this.action = i;
        this.fragment = languageSwitchDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        LanguageSwitchDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.dismiss();
                return;
            case 1:
                fragment.getViewModel().setAccountLanguage();
                return;
            // Puts the state layout into view state 3 before requesting the supported languages
            // again.
            default:
                ((ShopFragmentLanguageSwitchBinding) fragment.getBinding()).stateLayout.setViewState(3);
                fragment.getViewModel().requestSupportedLan();
                return;
        }
    }
}
