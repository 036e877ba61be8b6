/*
 * Shows the fingerprint auto-lock settings: an on/off switch and a delay row that opens
 * FingerAuthRateSelectDialog. Values are read from and written to the AuthControl service from
 * ServiceLocator as FingerAuthInfo objects, and each change builds a new info that copies the
 * fields it does not change. The companion extensions render the delay texts and toggle the delay
 * rows, and setAuthVisibility also stores the open flag.
 */
package com.eltator.shop.setting.ui

import android.os.Bundle
import android.view.View

import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.shop.databinding.ShopFragmentFingerAuthSetBinding

import unnamed.AppContextHolder
import unnamed.AuthControl
import unnamed.FingerAuthInfo
import unnamed.FingerSwitchListener
import unnamed.ServiceLocator
import unnamed.StartupHelper
import unnamed.click

class FingerSettingFragment : BaseFragment<ShopFragmentFingerAuthSetBinding>() {

    override fun initViews() {
        binding.run {
            fingerSwitch.setOnCheckedChangeListener(FingerSwitchListener(this@FingerSettingFragment, this))
            tvRate.click {
                val authControl = ServiceLocator.getService(AuthControl::class.java)
                val settingDialog = FingerAuthRateSelectDialog().apply {
                    arguments = Bundle().also {
                        // The dialog starts at the stored rate, or at 0 when the service or its
                        // info is missing.
                        it.putLong(FingerAuthRateSelectDialog.SELECTED_RATE, authControl?.shopAuthInfo()?.rate ?: 0L)
                    }
                }
                // The info is read again when the callback runs, so the current lastBackTime and
                // open are kept and only rate is replaced.
                settingDialog.rateCallback = callback@{ rate ->
                    val control = authControl ?: return@callback
                    val authInfo = control.shopAuthInfo() ?: return@callback
                    val newInfo = FingerAuthInfo(lastBackTime = authInfo.lastBackTime, rate = rate, open = authInfo.open)
                    control.setShopAuthInfo(newInfo)
                    bindRateText(newInfo)
                }
                settingDialog.show(
                    childFragmentManager,
                    FingerAuthRateSelectDialog::class.java.simpleName
                )
            }
            // The click listener is already registered above, so the delay row stays clickable
            // even when the service is missing and the initial state is not applied.
            val authControl = ServiceLocator.getService(AuthControl::class.java) ?: return
            authControl.shopAuthInfo()?.let {
                fingerSwitch.isChecked = it.open
                // This call also writes the info back with the same open value.
                setAuthVisibility(it.open)
                bindRateText(it)
            }
        }
    }

    companion object {
        fun ShopFragmentFingerAuthSetBinding.bindRateText(authInfo: FingerAuthInfo) {
            val rate = authInfo.rate
            // A rate of 0 or below shows the "immediately" texts, and a rate such as 5 fills "5"
            // into both formatted strings.
            if (rate <= 0) {
                tvRate.text = AppContextHolder.getAppContext().getString(R.string.home_setting_finger_rate_immediately)
                StartupHelper.setTextFromResource(R.string.home_setting_finger_explain_immediately, tvExplain)
            } else {
                tvRate.text = AppContextHolder.getAppContext().getString(R.string.home_setting_finger_rate_time, authInfo.rate.toString())
                tvExplain.text = AppContextHolder.getAppContext().getString(R.string.home_setting_finger_explain, authInfo.rate.toString())
            }
        }

        fun ShopFragmentFingerAuthSetBinding.setAuthVisibility(isVisible: Boolean) {
            viewDivider.visibility = if (isVisible) View.VISIBLE else View.GONE
            tvAutoLock.visibility = if (isVisible) View.VISIBLE else View.GONE
            tvRate.visibility = if (isVisible) View.VISIBLE else View.GONE
            tvExplain.visibility = if (isVisible) View.VISIBLE else View.GONE
            // The views change before the service lookup, so visibility updates even without the
            // service, and the stored info then keeps lastBackTime and rate and replaces open.
            val authControl = ServiceLocator.getService(AuthControl::class.java) ?: return
            val authInfo = authControl.shopAuthInfo()
            authControl.setShopAuthInfo(FingerAuthInfo(lastBackTime = authInfo.lastBackTime, rate = authInfo.rate, open = isVisible))
        }
    }
}
