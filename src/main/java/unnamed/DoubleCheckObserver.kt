/*
 * Turns the double-check screen's observed results into updates of the fragment, with [kind]
 * choosing which result type is expected. Send results become an error message or null, and null
 * clears the shown error. Verify results either hand the response back to the calling activity and
 * close it, or show a code error. Countdown status switches the send button and its label between
 * "send" and a resend countdown.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.eltator.admin.R
import com.eltator.login.api.model.DoubleVerifyCodeResult
import com.eltator.login.api.model.VerifyCodeResult
import com.eltator.login.model.SendDoubleVerifyCodeResult
import com.eltator.login.model.SendVerifyCodeResult
import com.eltator.login.ui.DoubleCheckFragment

/**
 * The double-check screen's results, by [kind]: 0 a code was sent (SendDoubleVerifyCodeResult),
 * 1 the code was checked (DoubleVerifyCodeResult; a success returns it to the caller as
 * "account_double_check_result"), 2 the resend countdown (CanSendCodeStatus).
 */
class DoubleCheckObserver(private val fragment: DoubleCheckFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val context = AppContextHolder.getAppContext()
        when (kind) {
            0 -> {
                // A value of another type is dropped silently here and in the countdown branch.
                val result = value as? SendDoubleVerifyCodeResult ?: return
                // NEED_CAPTCHA, CAPTCHA_SUCCESS and SUCCESS map to null and so clear any earlier
                // error. Any code not listed here shows the system error.
                val message = when (result.code) {
                    SendVerifyCodeResult.SendVerifyCode.NEED_CAPTCHA,
                    SendVerifyCodeResult.SendVerifyCode.CAPTCHA_SUCCESS,
                    SendVerifyCodeResult.SendVerifyCode.SUCCESS -> null
                    SendVerifyCodeResult.SendVerifyCode.VERIFY_CAPTCHA_ERROR ->
                        context.getString(R.string.ForgetPassword_AccountVerification_VerifyCaptchaError)
                    SendVerifyCodeResult.SendVerifyCode.RISK_INTERCEPT ->
                        context.getString(R.string.ForgetPassword_AccountVerification_RiskIntercept)
                    SendVerifyCodeResult.SendVerifyCode.SEND_CODE_RATE_LIMIT ->
                        context.getString(R.string.ForgetPassword_AccountVerification_SendCodeRateLimit)
                    else -> context.getString(R.string.ForgetPassword_AccountVerification_SystemError)
                }
                fragment.showGetCodeError(message)
            }
            1 -> {
                // Unlike the other branches, a value of another type is not dropped: result
                // becomes null and the else branch shows the generic code error.
                val result = value as? DoubleVerifyCodeResult
                when (result?.code) {
                    VerifyCodeResult.VerifyCodeState.SUCCESS -> {
                        fragment.showGetCodeError(null)
                        // If the fragment has no activity, the error is still cleared but no
                        // result is returned and nothing finishes.
                        fragment.activity?.run {
                            setResult(Activity.RESULT_OK, Intent().putExtra("account_double_check_result", result.rsp))
                            finish()
                        }
                    }
                    VerifyCodeResult.VerifyCodeState.CODE_EXPIRED ->
                        fragment.showGetCodeError(context.getString(R.string.login_verify_code_error2))
                    else -> fragment.showGetCodeError(context.getString(R.string.login_verify_code_error))
                }
            }
            else -> {
                val status = value as? CanSendCodeStatus ?: return
                val binding = fragment.binding
                // tvNotGetCode is only made visible here; once sending is allowed again, this
                // branch leaves it as it is.
                if (status.canSend) {
                    binding.tvSendContainer.setText(R.string.login_send_verification_code)
                    fragment.setSendButtonEnabled(binding, true)
                } else {
                    binding.tvNotGetCode.visibility = View.VISIBLE
                    fragment.updateErrorVisibility()
                    fragment.setSendButtonEnabled(binding, false)
                    // With a countDownTime of 42, the label reads the resend text followed by
                    // "(42s)".
                    binding.tvSendContainer.text =
                        context.getString(R.string.login_get_verification_code_resend) + "(" + status.countDownTime + "s)"
                }
            }
        }
    }
}
