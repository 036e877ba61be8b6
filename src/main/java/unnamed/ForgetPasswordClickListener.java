/*
 * Click handler for a password-reset screen, with caseId selecting which button it serves. Case 0
 * opens a country-code picker. Case 2 asks the view model to send a verification code. Case 3
 * closes the host activity. Any other value submits the typed code for checking. Case 0 and the
 * default read the binding, so they need the three-argument constructor, because the two-argument
 * constructor leaves the binding null.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eltator.login.databinding.LoginForgetPasswordBinding;
import com.eltator.login.dialog.LoginSelectCountryCodeDialog;
import com.eltator.login.ui.ForgetPasswordFragment;
import com.eltator.login.vm.ForgetPasswordVm;

public final class ForgetPasswordClickListener implements View.OnClickListener {
    /**
     * The handled values are 0, 2 and 3; 1 and any other value fall to the default branch.
     */
    public final int caseId;
    public final LoginForgetPasswordBinding binding;
    public final ForgetPasswordFragment fragment;

    public ForgetPasswordClickListener(ForgetPasswordFragment forgetPasswordFragment, LoginForgetPasswordBinding loginForgetPasswordBinding, int i) {
        this.caseId = i;
        this.fragment = forgetPasswordFragment;
        this.binding = loginForgetPasswordBinding;
    }

    /**
     * The fragment's own buttons: kind 0 sends a code to the typed account (caseId 2), any other
     * kind goes back to sign-in by closing the host activity (caseId 3).
     */
    public ForgetPasswordClickListener(ForgetPasswordFragment forgetPasswordFragment, int kind) {
        // kind is mapped to 2 or 3, which keeps these cases away from the binding-based branches;
        // for example, kind 5 gives caseId 3.
        this.caseId = kind == 0 ? 2 : 3;
        this.fragment = forgetPasswordFragment;
        this.binding = null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                ForgetPasswordFragment fragment = this.fragment;
                LoginForgetPasswordBinding binding = this.binding;
                // getActivity() returns null when the fragment is not attached, and then no picker
                // is shown.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    LoginSelectCountryCodeDialog loginSelectCountryCodeDialog = new LoginSelectCountryCodeDialog();
                    // The listener is set before the dialog is shown, so a choice made in the
                    // picker reaches a ForgetPasswordListener built from this fragment and
                    // binding.
                    loginSelectCountryCodeDialog.countryListener = new ForgetPasswordListener(fragment, binding);
                    loginSelectCountryCodeDialog.showFromContext(activity);
                    return;
                }
                return;
            }
            case 2: {
                ForgetPasswordFragment fragment = this.fragment;
                // The null check on getContext comes first because requireContext would throw on a
                // detached fragment.
                if (fragment.getContext() != null) {
                    // account and areaCode are read from the fragment at click time, not when the
                    // listener was built.
                    fragment.getViewModel().sendVerifyCode(fragment.requireContext(), fragment.account, fragment.areaCode);
                }
                return;
            }
            case 3: {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                ForgetPasswordFragment fragment = this.fragment;
                LoginForgetPasswordBinding binding = this.binding;
                // Account, area code and country code come from the fragment's current fields. The
                // typed code is trimmed with trimBlank before it is passed to checkVerifyCode.
                ForgetPasswordVm viewModel = fragment.getViewModel();
                String str = fragment.account;
                String str2 = fragment.areaCode;
                String str3 = fragment.countryCode;
                Editable text = binding.etVerificationCode.getText();
                viewModel.checkVerifyCode(str, str2, str3, String.valueOf(text != null ? StringSearchKt.trimBlank(text) : null));
                return;
            }
        }
    }
}
