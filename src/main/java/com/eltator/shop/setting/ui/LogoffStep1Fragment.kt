/*
 * Drives the first deletion step: it shows the merchant's plan, collects the password and a
 * verification code, and passes both to ShopLogoffVM to be checked. Results come back through
 * observers registered in initViews. merchantPlan fills the plan fields, and confirmResult either
 * opens step 2 or shows the error under the password. A ResendCountdownTimer locks sending for 60
 * seconds after each send, and it picks up the time that is left when the screen reopens within
 * that window.
 */
package com.eltator.shop.setting.ui

import android.graphics.Color
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.shop.databinding.ShopLogoffStep1FragmentBinding
import com.eltator.shop.setting.vm.ShopLogoffVM
import unnamed.ResendCountdownTimer
import unnamed.SingletonProvider
import unnamed.SpannableBuilder
import unnamed.clickWithTrigger
import unnamed.localized
import unnamed.observeInFragment
import unnamed.setBackAction

class LogoffStep1Fragment :
    BaseMvvmFragment<ShopLogoffStep1FragmentBinding, ShopLogoffVM>() {

    private var countDownTimer: ResendCountdownTimer? = null

    override fun initViews() = with(binding) {
        titleBar.setOnLeftIconClickCallback { requireActivity().finish() }
        setBackAction({ requireActivity().finish() }, this@LogoffStep1Fragment)

        stepView.setStep(1)

        observeInFragment(this@LogoffStep1Fragment, viewModel.merchantPlan) { merchant ->
            merchantPlanTv.text = merchant.planName
            merchantExpiredDateTv.text = merchant.premiumExpiredDate
        }
        observeInFragment(this@LogoffStep1Fragment, viewModel.confirmResult) { result ->
            if (result.success) {
                // A successful verify moves to step 2 with the checked code's token, which applies for the deletion.
                replaceWithFragmentHost(LogoffStep2Fragment::class, Bundle().apply {
                    putString("verify_token", viewModel.confirmedToken)
                })
            } else {
                // Clearing comes first because this edit makes PasswordTextWatcher hide
                // passwordWarnTv, so the warning has to be shown after it.
                passwordEdit.setText("")
                passwordWarnTv.text = result.errorMsg
                passwordWarnTv.isVisible = true
            }
        }

        warnTv.text = SpannableBuilder()
            .append(localized("Accountmanagement.logoff.process1.text") ?: "")
            .append(localized(("Accountmanagement.logoff.process1.text.red")) ?: "")
            .color(Color.parseColor("#F86140"))
            .build()

        passwordEdit.addTextChangedListener(PasswordTextWatcher(binding))
        // While focused the password container uses shop_focuse_bg, but any edit switches it to
        // shop_logoff_edit_bg through PasswordTextWatcher.
        passwordEdit.setOnFocusChangeListener { _, hasFocus ->
            passwordLayout.setBackgroundResource(
                if (hasFocus) {
                    R.drawable.shop_focuse_bg
                } else {
                    R.drawable.shop_logoff_edit_bg
                }
            )
        }

        passwordHide.setOnCheckedChangeListener { _, isChecked ->
            passwordEdit.transformationMethod = if (isChecked) {
                null // 显示密码
            } else {
                PasswordTransformationMethod.getInstance() // 隐藏密码
            }
        }

        codeEdit.addTextChangedListener(CodeTextWatcher(binding))
        codeEdit.setOnFocusChangeListener { _, hasFocus ->
            codeLayout.setBackgroundResource(
                if (hasFocus) {
                    R.drawable.shop_logoff_edit_bg
                } else {
                    R.drawable.shop_focuse_bg
                }
            )
        }

        // 上次发送验证码不足 60 秒时继续倒计时
        val lastSendTime = SingletonProvider.instance
            .prefs
            .getLong("SEND_VERIFY_CODE_TIME", -1) / 1000
        // The stored send time is in milliseconds and both values are cut to whole seconds. With
        // nothing stored, -1 / 1000 is 0, so the gap is huge and no countdown starts.
        val now = System.currentTimeMillis() / 1000

        // Only a send 1 to 59 seconds in the past resumes the countdown; one in the same second or
        // in the future does not. Example: a send 45 s ago gives init = (60 - 45) * 1000 = 15000
        // ms and the label "(15s)".
        if (now > lastSendTime && (now - lastSendTime) < 60) {
            val init = (60 - (now - lastSendTime)) * 1000
            sendTv.text = getString(R.string.Message_ReSend) + " (${init / 1000}s)"
            sendTv.isEnabled = false
            countDownTimer = ResendCountdownTimer(init, binding, this@LogoffStep1Fragment)
            countDownTimer?.start()
        }

        sendTv.clickWithTrigger {
            viewModel.sendVerifyCode()
            countDownTimer = ResendCountdownTimer(60000, binding, this@LogoffStep1Fragment)
            countDownTimer?.start()
        }

        // The outcome arrives through the confirmResult observer above, not here.
        next.clickWithTrigger {
            val password = passwordEdit.text.toString()
            val code = codeEdit.text.toString()
            viewModel.confirmVerify(password, code)
        }

        cancel.clickWithTrigger {
            requireActivity().finish()
        }

        // This request comes after the merchantPlan observer is registered, so its result lands in
        // the plan fields.
        viewModel.getMerchant()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer was given this view's binding, so it is stopped once the view is gone.
        countDownTimer?.cancel()
    }
}
