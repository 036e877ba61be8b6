/*
 * Drives the reset-password screen: launch arguments fill the token and account fields, two
 * password inputs are watched, and a confirm tap hands both texts and both tokens to the view
 * model. The first input is checked against four rules (length, mixed case, digit, special
 * character), and each rule is shown as its own tip row. The results combine into passwordValid.
 * The confirm button is enabled only when both inputs are non-blank and passwordValid holds, and
 * it is recomputed after each text change. The view model's passwordErrorState then either shows
 * an error under the fields or, for a non-error result, shows a success toast.
 */
package com.eltator.login.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.login.api.model.AccountCacheInfo
import com.eltator.login.databinding.LoginResetPasswordFragmentBinding
import com.eltator.login.vm.ResetPasswordViewModel
import unnamed.AppContextHolder
import unnamed.PasswordVisibilityListener
import unnamed.SingleToastUtil
import unnamed.click
import unnamed.observeInFragment

class ResetPasswordFragment : BaseMvvmFragment<LoginResetPasswordFragmentBinding, ResetPasswordViewModel>() {

    //重置密码otoken
    @JvmField
    var resetOtoken: String? = null

    @JvmField
    var resetToken: String? = null

    @JvmField
    var forgetAccount: String? = null

    @JvmField
    var areaCode: String? = "65"

    @JvmField
    var countryCode: String? = "sg"

    /**
     * When true, the title bar shows the update-password title instead of its default.
     */
    @JvmField
    var byChangePassword: Boolean = false

    private var passwordValid: Boolean = false
    /**
     * These are the non-blank flags for the first and second inputs, each updated only by its own
     * text watcher.
     */
    private var inputFilled: Pair<Boolean, Boolean> = Pair(false, false)

    /**
     * Arguments are read before super.onCreate, so the fields are set before the base class
     * continues. A missing key or a value of another type keeps the current value; for example,
     * with no area code key, areaCode stays 65.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 从参数读取页面入参，缺失时保留默认值
        arguments?.let { args ->
            resetOtoken = args.get("reset_password_otoken") as? String ?: resetOtoken
            resetToken = args.get("reset_password_token") as? String ?: resetToken
            forgetAccount = args.get("forget_passord_account") as? String ?: forgetAccount
            areaCode = args.get("forget_passord_area_code") as? String ?: areaCode
            countryCode = args.get("forget_passord_country_code") as? String ?: countryCode
            byChangePassword = args.get("forget_passord_by_change_password") as? Boolean ?: byChangePassword
        }
        super.onCreate(savedInstanceState)
    }
    
    
    override fun initViews() {
        binding.run {
            if (byChangePassword) {
                titleBar.setTitleText(
                    AppContextHolder.getAppContext().getString(R.string.login_update_password)
                )
            }

            // The reset title shows the account formatted together with its area code.
            val account = AccountCacheInfo.formatDisplayName(forgetAccount, areaCode)
            tvTitle1.text = AppContextHolder.getAppContext()
                .getString(R.string.login_reset_password_title, account)

            // 密码可见性切换监听
            cbPasswordHide.setOnCheckedChangeListener(PasswordVisibilityListener(this@ResetPasswordFragment,binding, 0))
            cbPasswordHide2.setOnCheckedChangeListener(PasswordVisibilityListener(this@ResetPasswordFragment,binding, 1))

            // 监听密码输入变化
                    etPassword1.apply {
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                val input = s?.toString() ?: ""

                                // Validation runs before refreshConfirmButton, so the button uses
                                // the result for the current text.
                                validatePassword(this@ResetPasswordFragment, binding, input)

                                inputFilled = inputFilled.copy(first = !s.isNullOrBlank())
                                refreshConfirmButton()
                            }

                            override fun afterTextChanged(s: Editable?) {}
                        })
                    }

            // 监听密码输入变化
                    etPassword2.apply {
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // The second field does not re-run validation, so the button
                                // reuses passwordValid from the last check of the first field.
                                inputFilled = inputFilled.copy(second = !s.isNullOrBlank())
                                refreshConfirmButton()
                            }

                            override fun afterTextChanged(s: Editable?) {}
                        })
                    }
            tvConfirm.click {
                // The second field is only compared with the first; the first is sent.
                val newPassword = binding.etPassword1.text.toString()
                viewModel.resetPassword(newPassword, binding.etPassword2.text.toString(), resetOtoken, resetToken)
            }

            tvBackToLogin.setOnClickListener {
                activity?.finish()
            }

            // Showing the tips when focus arrives, and revalidating on any focus change, keeps the
            // tip rows in step with the first field's text.
            etPassword1.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.sclPwdTips.visibility = View.VISIBLE
                }
                //焦点变化时判断密码
                validatePassword(this@ResetPasswordFragment,binding, binding.etPassword1.text?.toString() ?: "")
            }

        }

        // A null state is ignored; otherwise the pair gives the message and whether it is an
        // error.
        observeInFragment(viewModel.passwordErrorState) { it ->
            it?.let { (msg, isError) ->
                showAccountError(msg, isError)

            }
        }

    }


    /**
     * Takes the fragment and binding explicitly and writes the result into fragment.passwordValid.
     * Any exception inside is caught and dropped, which leaves passwordValid at its previous
     * value.
     */
    private fun validatePassword(
        fragment: ResetPasswordFragment,
        binding: LoginResetPasswordFragmentBinding,
        input: String
    ) {
        runCatching {
            // 逐项检查密码
            val lengthValid = input.length in 8..20
            // The two lookaheads require at least one uppercase and one lowercase ASCII letter
            // anywhere; for example, abcdefg1! fails and Abcdefg1! passes.
            val letterValid = Regex("(?=.*[A-Z])(?=.*[a-z])").containsMatchIn(input)
            // isDigit accepts any Unicode digit, not only 0 to 9.
            val digitValid = input.any { it.isDigit() }
            //注意方括号、反斜杠转义
            val specialValid = Regex("[!\"#\\$%&'()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~]").containsMatchIn(input)

            // 更新 UI
            binding.apply {
                dotTips2.setTipState(tvTips2, lengthValid)
                dotTips3.setTipState(tvTips3, letterValid)
                dotTips4.setTipState(tvTips4, digitValid)
                dotTips5.setTipState(tvTips5, specialValid)
            }

            // 全部通过才算 passwordValid
            fragment.passwordValid = lengthValid && letterValid && digitValid && specialValid
        }
    }

    // 扩展函数，设置单个规则的 UI
    private fun View.setTipState(textView: TextView, valid: Boolean) {
        // A met rule hides the dot and shows a check icon with green text; an unmet rule shows the
        // dot, clears the icon and uses grey text.
        if (valid) {
            visibility = View.GONE
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_pwd_check_ok, 0, 0, 0)
            textView.setTextColor(Color.parseColor("#008051"))
        } else {
            visibility = View.VISIBLE
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            textView.setTextColor(Color.parseColor("#62708D"))
        }
    }

    private fun refreshConfirmButton() {
        // All three must hold; for example, two filled fields with a 7-character password keep the
        // button disabled.
        binding.tvConfirm.isEnabled = inputFilled.first && inputFilled.second && passwordValid
    }

    fun showAccountError(msg: String, isError: Boolean) {
        binding.run {
            // A false isError counts as success: a toast, both lines reset to the grey divider
            // colour, and the error text hidden.
            if (isError) {
                lineAccount.setBackgroundColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_color_red_text))
                lineAccount2.setBackgroundColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_color_red_text))
                tvError.text = msg
                tvError.visibility = View.VISIBLE
            } else {
                SingleToastUtil.showPlainToastRes(R.string.login_reset_password_success)
                lineAccount.setBackgroundColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_dividers_grey_06))
                lineAccount2.setBackgroundColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_dividers_grey_06))
                tvError.visibility = View.GONE
            }
        }
    }

}
