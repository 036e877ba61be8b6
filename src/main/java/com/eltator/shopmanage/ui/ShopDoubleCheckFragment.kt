/*
 * Runs a verification-code double check for a shop handle or store id. It loads account info to
 * show where the code is sent, requests a code on tap and submits the typed code to
 * ShopDoubleCheckVm. All outcomes arrive through observed view-model state. A successful
 * verification hands the returned data to the hosting activity as its result and closes it.
 */
package com.eltator.shopmanage.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.shopmanage.databinding.ShopmanageDoubleCheckFragmentBinding
import com.eltator.shopmanage.ui.vm.ShopDoubleCheckVm
import unnamed.InputTextWatcher
import unnamed.observeInFragment
import unnamed.onAntiShakeClick

class ShopDoubleCheckFragment : BaseMvvmFragment<ShopmanageDoubleCheckFragmentBinding, ShopDoubleCheckVm>() {
    var handle:String? = null

    var storeId:String? = null

    override fun initViews() {
        // With neither id present there is nothing to verify, so the activity closes without
        // setting a result. checkShop then sees RESULT_CANCELED and returns null.
        if(handle.isNullOrBlank()&& storeId.isNullOrBlank()) {
            activity?.finish()
            return
        }
        binding.let { binding ->
            binding.tvSendVerifyCodeMsg.text = "${getString(R.string.login_shop_send_verify_code_msg)}\n${viewModel.accountInfo.value?.accountDisplayInfo.orEmpty()}"
            binding.etVerificationCode.addTextChangedListener(
                InputTextWatcher(this, 15)
            )
            binding.tvSendContainer.onAntiShakeClick {
                viewModel.requestSendVerificationCode(handle, storeId)
            }
            binding.tvBackToLogin.setOnClickListener {
                activity?.finish()
            }
            // 没收到验证码: a capture-free lambda (R8's ClickHandler(18)); the login double-check screens leave it empty too.
            binding.tvNotGetCode.onAntiShakeClick { }
            binding.tvConfirm.onAntiShakeClick {
                val verificationCode = binding.etVerificationCode.text?.toString().orEmpty()
                viewModel.verifyCode(handle, storeId, verificationCode)
            }
        }

        // The emitted countdown value is not used. The button is enabled only when both the
        // etAccount1 text and the pickItem text are blank.
        observeInFragment(this, viewModel.countDownState) {
            binding.let {
                updateSendButton(it, it.etAccount1.text.isNullOrBlank() && (it.pickItem.text.toString()).isNullOrBlank())
            }
        }
        // Only a success that carries data closes the screen. Its data goes under the key
        // checkShop reads, so failed checks leave the user here to retry.
        observeInFragment(this, viewModel.verifyCodeCheckResult) {
            if (it.isSuccessWithData) {
                // 响应成功
                val intent = Intent().apply {
                    putExtra("double_check_result", it.getDataOrNull())
                }
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
        // A successful send hides any error shown earlier, because a null error clears the message
        // and resets the underline color.
        observeInFragment(this, viewModel.sendVerifyCodeResult) {
            if (it.isSuccessWithData) {
                // 响应成功
                showGetCodeError(null)
            }
        }
        observeInFragment(this, viewModel.accountInfo) {
            binding.tvSendVerifyCodeMsg?.text = "${getString(R.string.login_shop_send_verify_code_msg)}\n${it?.accountDisplayInfo.orEmpty()}"
        }
        // Runs after every observer is registered, using the ids from readArguments.
        viewModel.requestData(handle, storeId)
    }


    /**
     * Disabled state is shown only by the lighter blue text color. No other styling changes.
     */
    fun updateSendButton(binding: ShopmanageDoubleCheckFragmentBinding, enabled:Boolean) {
        binding.tvSendContainer.isEnabled = enabled
        if(enabled)
            binding.tvSendContainer.setTextColor(requireContext().getColor(R.color.common_main_blue))
        else
            binding.tvSendContainer.setTextColor(requireContext().getColor(R.color.common_half_blue))
    }


    /**
     * The shared error container stays visible while either the error text or the "not received"
     * link is visible, and collapses otherwise.
     */
    fun updateErrorVisibility() {
        binding.apply {
            errorContent.visibility = if ((tvGetCodeError.isVisible || tvNotGetCode.isVisible)) View.VISIBLE else View.GONE
        }
    }

    /**
     * A null or blank error hides the message and restores the neutral line color. Any other text
     * is shown and turns the line red.
     */
    fun showGetCodeError(error:String?) {
        binding.let {
            val isShowError = !error.isNullOrBlank()
            it.tvGetCodeError.isVisible = isShowError
            it.tvGetCodeError.text = error
            it.lineAccount2.setBackgroundColor(if (isShowError) Color.parseColor("#F86140") else Color.parseColor("#EEF1F6"))
            updateErrorVisibility()
        }
    }

    /**
     * Reads the fragment's own arguments rather than the passed bundle. A missing or non-String
     * value keeps the current field value.
     */
    override fun readArguments(argument: Bundle?) {
        arguments?.apply {
            handle = (this["double_check_handle"] as? String) ?: handle
            storeId = (this["double_check_store_id"] as? String) ?: storeId
        }
        super.readArguments(argument)
    }
}
