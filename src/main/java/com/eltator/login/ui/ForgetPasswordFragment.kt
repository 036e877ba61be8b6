/*
 * Runs the forgotten-password or change-password form. Account, area code, country code and mode
 * come from fragment arguments, the user types an account and a six-character code, and the
 * buttons enable as the input becomes valid. Every account edit re-checks the send and confirm
 * buttons, and every code edit re-checks confirm. The send countdown lives on ForgetPasswordVm
 * itself rather than on this view model instance, and its observer feeds back into this fragment
 * along with the observers for the send and verify results. Validation treats six or more digits
 * as a phone number checked with the area code, and anything else as an email.
 */
package com.eltator.login.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.configurationcenter.bean.RegexConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.login.databinding.LoginForgetPasswordBinding
import com.eltator.login.vm.ForgetPasswordVm
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.ForgetPasswordCallback
import unnamed.ForgetPasswordClickListener
import androidx.core.widget.doAfterTextChanged
import unnamed.observeInFragment
import unnamed.setOnClick
import java.util.regex.Pattern

class ForgetPasswordFragment : BaseMvvmFragment<LoginForgetPasswordBinding, ForgetPasswordVm>() {
    @JvmField
    internal var account = ""
    /**
     * Used when no area code argument is supplied; phone validation depends on it.
     */
    @JvmField
    internal var areaCode = "65"
    @JvmField
    internal var countryCode = "sg"
    var changePasswordMode = false

    /**
     * Each argument overrides its default only when present, and a mode value that is not a
     * Boolean is dropped by the safe cast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {

            it.getString("forget_passord_account")?.apply {
                account=this
            }
            it.getString("forget_passord_area_code")?.apply {
                areaCode=this
            }
            it.getString("forget_passord_country_code")?.apply {
                countryCode=this
            }
            (it.get("forget_passord_by_change_password") as? Boolean)?.apply {
                changePasswordMode=this
            }

        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        binding.apply {
            if (changePasswordMode) {
                titleBar.setTitleText(AppContextHolder.getAppContext().getString(R.string.login_update_password))
            }

            etAccount.doAfterTextChanged {
                account = etAccount.text.toString()
                updateSendButton()
                updateConfirmButton(this@ForgetPasswordFragment)
            }
            etVerificationCode.doAfterTextChanged {
                updateConfirmButton(this@ForgetPasswordFragment)
            }
            tvSendContainer.setOnClick(ForgetPasswordClickListener(this@ForgetPasswordFragment, 0))
            // The text watcher is attached first, so this prefill updates account and both buttons
            // at once.
            if (!account.isNullOrBlank()) {
                etAccount.setText(account)
            }
            areaNoContainer.setOnClick(ForgetPasswordClickListener(this@ForgetPasswordFragment, binding, 0))
            tvBackToLogin.setOnClickListener(ForgetPasswordClickListener(this@ForgetPasswordFragment, 1))
            // 没收到验证码
            tvNotGetCode.setOnClick {

            }
            tvConfirm.setOnClick(ForgetPasswordClickListener(this@ForgetPasswordFragment, binding, 1))
            // countDownState is reached through the class name, so it is shared state rather than
            // belonging to this view model.
            observeInFragment(this@ForgetPasswordFragment, ForgetPasswordVm.countDownState, ForgetPasswordCallback(this@ForgetPasswordFragment, 0)) // 发送验证码结果回调
            observeInFragment(this@ForgetPasswordFragment, viewModel.verifyCodeResult, ForgetPasswordCallback(this@ForgetPasswordFragment, 1)) // 更新密码结果回调
            observeInFragment(this@ForgetPasswordFragment, viewModel.sendCodeResult, ForgetPasswordCallback(this@ForgetPasswordFragment, 2))
        }
    }


    /**
     * With no countdown state, or one that allows sending, the button follows account validity;
     * during a countdown it is left as it is.
     */
    internal fun updateSendButton() {
        val state = ForgetPasswordVm.countDownState.value

        if (state == null || state.canSend) {
            setSendButtonEnabled(binding, isAccountValid())
        }
    }

    private fun isAccountValid(): Boolean {
        val account = account.trim().toString()
        if (!account.isNullOrBlank()) {
            val isPhone = try {
                Pattern.compile("^\\d{6,}$").matcher(account).matches()
            } catch (e: Exception) {
                AppLogger.error(e)
                false
            }
            val regex = ConfigurationCenter.getConfigHolder(RegexConfig::class.java).getConfig() as RegexConfig
            val isValid = if (isPhone) {
                regex.checkPhone(areaCode, account)
            } else {
                regex.isEmail(account)
            }
            if (isValid) {
                return true
            }
        }
        return false
    }

    fun setSendButtonEnabled(binding: LoginForgetPasswordBinding, enabled: Boolean) {
        binding.tvSendContainer.isEnabled = enabled
        binding.tvSendContainer.setTextColor(resources.getColor(if (enabled) R.color.common_main_blue else R.color.common_half_blue))
    }


    fun updateErrorVisibility() {
        binding.apply {
            val tip = tvGetCodeError.visibility == View.VISIBLE
            val error = tvNotGetCode.visibility == View.VISIBLE
            errorContent.visibility = if (tip || error) View.VISIBLE else View.GONE
        }
    }

    /**
     * Unlike the DoubleCheck version, the container is refreshed right after the visibility
     * change, before the text and divider color are set.
     */
    fun showGetCodeError(result :String?) {
        binding.apply {
            tvGetCodeError.visibility = if (result.isNullOrBlank()) View.GONE else {
                View.VISIBLE
            }
            updateErrorVisibility()
            tvGetCodeError.text = result

            lineAccount2.setBackgroundColor(
                if (result.isNullOrBlank()) Color.parseColor("#EEF1F6") else Color.parseColor("#F86140")
            )
        }
    }


    companion object {

        /**
         * Enables confirm only when the account is valid and the trimmed code is exactly six
         * characters; " 123456 " passes, while "12345" or "1234567" does not.
         */
        fun updateConfirmButton(fragment: ForgetPasswordFragment) {
            val isValid = fragment.isAccountValid()
            val pswText = fragment.binding.etVerificationCode.text
            val code = isValid && ((pswText != null && pswText.trim().length == 6))
            fragment.binding.tvConfirm.isEnabled = code
        }
    }


}
