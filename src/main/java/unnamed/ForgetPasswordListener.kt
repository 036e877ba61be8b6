/*
 * Connects the country-code picker dialog to the forgot-password screen. The dialog reads the
 * current selection from the fragment, and a new pick is written back, shown with a plus prefix,
 * and the send and confirm buttons are checked again.
 */
package unnamed

import com.eltator.login.databinding.LoginForgetPasswordBinding
import com.eltator.login.dialog.LoginSelectCountryCodeDialog
import com.eltator.login.ui.ForgetPasswordFragment

class ForgetPasswordListener(
    val fragment: ForgetPasswordFragment,
    val binding: LoginForgetPasswordBinding,
) : LoginSelectCountryCodeDialog.CountryCodeCallback {

    /**
     * The dialog's selected code is the fragment's areaCode, and its selected name is the
     * fragment's countryCode.
     */
    override fun getSelectedCode(): String {
        return fragment.areaCode
    }

    override fun getSelectedName(): String {
        return fragment.countryCode
    }

    override fun onCountrySelected(areaCode: String, countryCode: String) {
        fragment.let {
            it.areaCode = areaCode
            it.countryCode = countryCode
            // An areaCode of "86" is shown as "+86".
            binding.areaCodeText.text = "+$areaCode"
            // The fields are set before the buttons are checked again, so both checks see the new
            // selection.
            it.updateSendButton()
            ForgetPasswordFragment.updateConfirmButton(it)
        }
    }
}
