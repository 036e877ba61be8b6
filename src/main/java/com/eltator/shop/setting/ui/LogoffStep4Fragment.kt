/*
 * Fourth step: it shows the plan and home location from the view model's bff data and takes a
 * remark whose length is counted against 300. It then submits the remark through submitLogoff with
 * a ReasonCallback. goToRevoke ends this flow and opens LogoffRevokeActivity. Back and the title
 * bar both open one lazily built exit dialog.
 */
package com.eltator.shop.setting.ui

import android.content.Intent
import android.os.Bundle
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.shop.databinding.ShopLogoffStep4FragmentBinding
import com.eltator.shop.setting.vm.ShopLogoffVM
import unnamed.ReasonCallback
import unnamed.clickWithTrigger
import unnamed.localized
import unnamed.observeInFragment
import unnamed.setBackAction

class LogoffStep4Fragment :
    BaseMvvmFragment<ShopLogoffStep4FragmentBinding, ShopLogoffVM>() {

    /**
     * Holds the remark last sent and is set just before submitLogoff. It is internal, so other
     * code in the module can read it.
     */
    internal var pendingText: String = ""

    /**
     * The dialog is built on first use and then reused, so repeated back presses show the same
     * instance.
     */
    private val lazyHolder = lazy {
        ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString("content", localized("Accountmanagement.logoff.process.exit") ?: "")
            }
            leftClickListener = { this@LogoffStep4Fragment.requireActivity().finish() }
        }
    }

    override fun initViews() = with(binding) {
        // 返回时显示退出提示
        titleBar.setOnLeftIconClickCallback { showExitDialog() }
        setBackAction({ showExitDialog() }, this@LogoffStep4Fragment)
        stepView.setStep(4)
        remarkTv.setText((localized("Accountmanagement.logoff.process4.text4.content1") ?: "") + (localized("Accountmanagement.logoff.process4.text4.content2") ?: ""))

        confirmTv.clickWithTrigger {
            val remark = remarkEdit.text.toString()
            pendingText = remark
            viewModel.submitLogoff(remark, ReasonCallback(this@LogoffStep4Fragment, 3))
        }

        remarkEdit.addTextChangedListener(RemarkTextWatcher(binding))

        binding.logoffInfoTv.setText(
            getString(
                R.string.shop_logoff_info,
                "",
                "",
            )
        )
        binding.logoffCancelInfoTv.setText(
            getString(
                R.string.shop_logoff_cancel_info,
                "",
            )
        )

        // Both observers write homeLocationNameTv, so whichever value arrives last is shown.
        observeInFragment(this@LogoffStep4Fragment, viewModel.bffAccount) { bffAccount ->
            homeLocationNameTv.text = bffAccount.location.name
        }

        observeInFragment(this@LogoffStep4Fragment, viewModel.bffMetadata) { bffMetadata ->
            binding.merchantPlanTv.text = bffMetadata.sub.subName
            homeLocationNameTv.text = bffMetadata.merchant.location.name
        }

        // This request comes after the observers are registered, so its results reach the views.
        viewModel.bffInfo()
    }

    private fun showExitDialog() {
        lazyHolder.value.showFromContext(requireContext())
    }

    companion object {
        @JvmStatic
        fun goToRevoke(self: LogoffStep4Fragment) {
            self.requireActivity().finish()
            self.startActivity(Intent(self.requireContext(), LogoffRevokeActivity::class.java))
        }
    }

}
