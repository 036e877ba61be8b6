/*
 * Drives a second verification step. The account info comes in through fragment arguments, the
 * user requests a code and submits it, and results flow back through three view-model LiveData
 * observers. Without an stoken the hosting activity is closed before any views are wired. The
 * error text and the not-received hint share one container, which is shown when either of them is
 * visible.
 */
package com.eltator.login.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.login.databinding.LoginDoubleCheckFragmentBinding
import com.eltator.login.vm.DoubleCheckVm
import com.eltator.shoplineloginsdk.net.bean.response.MultiVerifyInfo
import unnamed.DoubleCheckClickListener
import unnamed.DoubleCheckObserver
import androidx.core.widget.doAfterTextChanged
import unnamed.ActivityUtils
import unnamed.observeInFragment
import unnamed.setOnClick

class DoubleCheckFragment : BaseMvvmFragment<LoginDoubleCheckFragmentBinding, DoubleCheckVm>() {
    /**
     * Set from the account_double_check_info argument in onCreate; it stays null when that
     * argument is missing or of another type.
     */
    var multiVerifyInfo: MultiVerifyInfo? = null

    fun updateErrorVisibility() {
        binding.apply {
            val tip = tvGetCodeError.visibility == View.VISIBLE
            val error = tvNotGetCode.visibility == View.VISIBLE
            errorContent.visibility = if (tip || error) View.VISIBLE else View.GONE
        }
    }

    override fun initViews() {
        // A missing, empty or blank stoken finishes the activity, and the confirm handler below
        // relies on this check for its non-null assertions.
        if (multiVerifyInfo?.stoken.isNullOrBlank()) {
            activity?.finish()
            return
        }
        binding.apply {
            tvSendVerifyCodeMsg.text =
                getString(R.string.login_send_verify_code_msg) + "\n" + (multiVerifyInfo?.account
                    ?: "")
            //验证码
            etVerificationCode.doAfterTextChanged {
            }
            //获取验证码
            tvSendContainer.setOnClick(DoubleCheckClickListener(this@DoubleCheckFragment, 0))
            tvBackToLogin.setOnClickListener(DoubleCheckClickListener(this@DoubleCheckFragment, 1))
            // 没收到验证码
            tvNotGetCode.setOnClick {
            }
            // 登录
            tvConfirm.setOnClick {
                val inputCode = etVerificationCode.text
                // An empty code is ignored; otherwise the keyboard is hidden and the stoken and
                // typed code go to checkVerifyCode.
                if (!inputCode.isNullOrEmpty()){
                    ActivityUtils.hideKeyboard(this@DoubleCheckFragment)
                    viewModel.checkVerifyCode(multiVerifyInfo!!.stoken!!, inputCode.toString())
                }

            }
            setSendButtonEnabled(binding, true)
            // 结果回调观察
            this@DoubleCheckFragment.observeInFragment(viewModel.verifyController.resultLiveData, DoubleCheckObserver(this@DoubleCheckFragment, 0))
            this@DoubleCheckFragment.observeInFragment(viewModel.verifyResult, DoubleCheckObserver(this@DoubleCheckFragment, 1))
            this@DoubleCheckFragment.observeInFragment(viewModel.countDownState, DoubleCheckObserver(this@DoubleCheckFragment, 2))
        }
    }

    fun setSendButtonEnabled(binding: LoginDoubleCheckFragmentBinding, enabled: Boolean) {
        binding.tvSendContainer.isEnabled = enabled
        binding.tvSendContainer.setTextColor(resources.getColor(if (enabled) R.color.common_main_blue else R.color.common_half_blue))
    }


     /**
      * A null or blank result hides the error line and gives lineAccount2 the first color; any
      * other text shows it with the second color, and then the shared container is refreshed.
      */
     fun showGetCodeError(result :String?) {
        binding.apply {
            tvGetCodeError.visibility = if (result.isNullOrBlank()) View.GONE else {
                View.VISIBLE
            }
            tvGetCodeError.text = result

            lineAccount2.setBackgroundColor(
                if (result.isNullOrBlank()) Color.parseColor("#EEF1F6") else Color.parseColor("#F86140")
            )
        }
        updateErrorVisibility()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate runs, and a value that is not a MultiVerifyInfo
        // leaves the field as it was.
        arguments?.let {
            val temp =  it.get("account_double_check_info")
            multiVerifyInfo = if (temp is MultiVerifyInfo)temp else multiVerifyInfo
        }
        super.onCreate(savedInstanceState)
    }
}
