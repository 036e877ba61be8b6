/*
 * Starts the logoff cancellation as soon as the views are set up and finishes the host activity
 * only when the result succeeds; on failure the screen stays open.
 */
package com.eltator.shop.setting.ui

import com.eltator.baseui.BaseMvvmFragment
import com.eltator.shop.databinding.ShopLogoffRevokeResultFragmentBinding
import com.eltator.shop.setting.vm.ShopLogoffVM

class LogoffRevokeResultFragment : BaseMvvmFragment<ShopLogoffRevokeResultFragmentBinding, ShopLogoffVM>() {
    override fun initViews() {
        binding.run {
            viewModel.cancelLogoff {
                it.onSuccess {
                    activity?.finish()
                }
            }
        }
    }
}
