/*
 * Builds the app settings screen and shows each optional row only when its check passes. The
 * notification row depends on the session service's want() calls for three permissions, tried in
 * turn. The fingerprint row depends on the device's system setting plus an A/B flag. The fragment
 * itself is the notification row's click listener, so onClick sends that row to the notice
 * settings route.
 */
package com.eltator.shop.setting.ui

import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.shop.databinding.ShopFragmentAppSettingBinding
import unnamed.AdminPermission
import unnamed.AuthControl
import unnamed.ClickDispatcher3
import unnamed.Logger2
import unnamed.SettingEventTracker
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.clickDelay

class AppSettingFragment : BaseFragment<ShopFragmentAppSettingBinding>(), View.OnClickListener {
    override fun onClick(view: View) {
        // Only the notification row is handled, and a click on any other view does nothing; the
        // view event is reported before navigating.
        if (view.id == R.id.notification_setting) {
            SettingEventTracker.reportViewEventDefaults(view, "2916", "006", null, "007")
            ServiceLocator.navigate(context, "/activity/message/notice/setting")

        }
    }


    override fun initViews() {
        binding.run {
            //判断 是否有权限 和 进入下个页面

            try {
                ServiceLocator
                    .getService(ShopSessionService::class.java)
                    ?.want(AdminPermission.mc)
                notificationSetting.setOnClickListener(this@AppSettingFragment)
                notificationSetting.visibility = View.VISIBLE
            } catch (e: Exception) {
                Logger2.log("e: $e")
                try {
                    ServiceLocator
                        .getService(ShopSessionService::class.java)
                        ?.want(AdminPermission.ordersList)
                    notificationSetting.setOnClickListener(this@AppSettingFragment)
                    notificationSetting.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Logger2.log("e: $e")
                    try {
                        ServiceLocator
                            .getService(ShopSessionService::class.java)
                            ?.want(AdminPermission.productList)
                        notificationSetting.setOnClickListener(this@AppSettingFragment)
                        notificationSetting.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        Logger2.log("e: $e")
                        notificationSetting.visibility = View.GONE
                    }
                }
            }
            // Without the AuthControl service or a context, neither branch runs and both
            // fingerprint views keep their layout visibility. A missing A/B entry counts as
            // closed, since only open == true passes.
            ServiceLocator.getService(AuthControl::class.java)?.let {auth->
                context?.let {context ->
                    if(auth.hasSystemSetting(context) &&
                        ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get()
                            .getConfig(AbTestConfig.AbtestConfigEnum.BIOLOGICALAUTH.key)?.open == true){

                        // 生物识别验证
                        with(SettingEventTracker) { this@AppSettingFragment.reportPage("6650", null, "006", "011", "019") }

                        fingerSetting.visibility = View.VISIBLE
                        fingerDivider.visibility = View.VISIBLE

                        // 生物识别验证

                        // The device has a fingerprint or face enrolled: the row opens the app
                        // lock's own settings (FingerSettingActivity).
                        fingerSetting.setOnClickListener(ClickDispatcher3(3, this@AppSettingFragment, context))
                    } else {
                        fingerSetting.visibility = View.GONE
                        fingerDivider.visibility = View.GONE
                    }
                }
            }

        }
    }



}
