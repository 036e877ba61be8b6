/*
 * Shows an account that is pending logoff and offers to revoke it, which opens
 * LogoffRevokeResultActivity, or to log out. The account name comes from LoginProvider. The revoke
 * tip starts with an empty placeholder and is replaced by cancelText when bffAccount emits after
 * bffInfo is called.
 */
package com.eltator.shop.setting.ui

import android.content.Intent

import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.shop.databinding.ShopLogoffRevokeFragmentBinding
import com.eltator.shop.setting.vm.ShopLogoffVM

import unnamed.LoginProvider
import unnamed.ServiceLocator
import unnamed.click
import unnamed.observeInFragment

class LogoffRevokeFragment : BaseMvvmFragment<ShopLogoffRevokeFragmentBinding, ShopLogoffVM>() {
    /**
     * Being lazy, the activity is resolved on first use, inside a click, after the fragment is
     * attached.
     */
    private val hostActivity by lazy { requireActivity() }

    /** Formats the time until which the logoff can still be revoked. */
    val timFormat = java.text.SimpleDateFormat("yyyy/MM/dd HH:mm", java.util.Locale.getDefault())

    override fun initViews() {
        binding.run {
            revoke.click { startActivity(Intent(requireContext(), LogoffRevokeResultActivity::class.java)) }
            logout.click {
                ServiceLocator.getService(LoginProvider::class.java)?.logout(hostActivity)
            }
            logoffAccount.text = getString(R.string.shop_logoff_confirmed_account, ServiceLocator.getService(
                LoginProvider::class.java)?.getLoginAccount())

            logoffTimeTv.text = getString(R.string.shop_logoff_revoke_tips, "")
            // A null or empty cancelText keeps the placeholder tip.
            observeInFragment(viewModel.bffAccount) {
                val cancelText = it?.cancelText
                if (!cancelText.isNullOrEmpty()) {
                    logoffTimeTv.text = cancelText
                }
            }
            viewModel.bffInfo()
        }
    }
}
