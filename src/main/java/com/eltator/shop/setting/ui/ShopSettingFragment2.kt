/*
 * Builds a shop settings menu whose rows are shown or hidden by the session's permissions and by
 * remote configuration. For the payment, shipping, domain and logging rows, initViews asks
 * ShopSessionService to want a permission and treats any thrown exception as a denial. On a denial
 * the row is hidden and gets no listener. The logout row follows a RegistEntranceConfig flag
 * instead. Each wired row gets a SettingsMenuClickListener carrying this fragment and its own
 * number, and the set…Visible helpers switch a row and its divider together.
 */
package com.eltator.shop.setting.ui

import android.view.View
import androidx.lifecycle.Observer
import com.eltator.baseui.BaseFragment
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.configurationcenter.bean.RegistEntranceConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.shop.databinding.ShopFragmentShopSetting2Binding
import unnamed.AdminPermission
import unnamed.AdminSource
import unnamed.Logger2
import unnamed.MiscHelper
import unnamed.SettingsMenuClickListener
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.ViewClickBinder

class ShopSettingFragment2 : BaseFragment<ShopFragmentShopSetting2Binding>() {
    override fun initViews() {
        with(binding) {
            // The fragment itself is the LifecycleOwner here, so values arrive only while it is at
            // least started, and the observer is removed when the fragment is destroyed.
            ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).asLiveData()
                // An observer of its own for each page: a shared lambda instance can't observe
                // for two pages' lifecycles at once.
                .observe(this@ShopSettingFragment2, object : Observer<AbTestConfig?> { override fun onChanged(value: AbTestConfig?) { val abTestConfig = value
                    if (abTestConfig != null) {
                        val enable = abTestConfig.product?.enable == true ||
                                abTestConfig.shareChannel?.enable == true ||
                                abTestConfig.sale?.enable == true ||
                                abTestConfig.management?.enable == true ||
                                abTestConfig.onlineSales?.enable == true ||
                                abTestConfig.content?.enable == true ||
                                abTestConfig.appMarketing?.enable == true ||
                                abTestConfig.account?.enable == true
                    }
                } })
            // The basic row gets its listener with no permission check, and its visibility stays
            // as laid out; the rows here pass 5, 3, 2, 0, 1 and 4, one number each.
            basicSetting.setOnClickListener(SettingsMenuClickListener(this@ShopSettingFragment2, 5))
            //支付
            try {
                // If ServiceLocator returns null, the safe call skips want, nothing throws and the
                // row stays visible; only an exception inside the try reaches the catch. The
                // listener is set inside the try, so a hidden row never gets one.
                ServiceLocator.get(ShopSessionService::class.java)?.want(AdminPermission.paymentsSettings)
                setPaySettingVisible(true)
                paySetting.setOnClickListener(
                    SettingsMenuClickListener(
                        this@ShopSettingFragment2,
                        3
                    )
                )
            } catch (e: Exception) {
                // The exception is logged with its message before the row and its divider are set
                // to GONE.
                Logger2.instance.log(MiscHelper.formatWithException("e: ", e))
                setPaySettingVisible(false)
            }

            //物流
            try {
                // This uses the same rule as payment: a throw hides the shipping row, while a null
                // service leaves it shown.
                ServiceLocator.get(ShopSessionService::class.java)
                    ?.want(AdminPermission.shippingSettings)
                setLogisticsSettingVisible(true)
                logisticsSetting.setOnClickListener(
                    SettingsMenuClickListener(
                        this@ShopSettingFragment2,
                        2
                    )
                )
            } catch (e: Exception) {
                Logger2.instance.log(MiscHelper.formatWithException("e: ", e))
                setLogisticsSettingVisible(false)
            }

            //退出登录
            val registEntranceConfig = ConfigurationCenter
                .getConfigHolder(RegistEntranceConfig::class.java).get() as RegistEntranceConfig
            // Unlike the permission rows, this comes from a config value read once with get(), so
            // a later config change does not toggle the row here; both branches also set the
            // divider, so the divider never outlives its row.
            if (registEntranceConfig.logoutAccountEntrance) {
                logoutSetting.visibility = View.VISIBLE
                logoutSettingDivider.visibility = View.VISIBLE
                logoutSetting.setOnClickListener(
                    SettingsMenuClickListener(
                        this@ShopSettingFragment2,
                        0
                    )
                )
            } else {
                logoutSetting.visibility = View.GONE
                logoutSettingDivider.visibility = View.GONE
            }

            //域名
            try {
                // The domain row is checked against AdminSource.DOMAIN_SETTINGS rather than an
                // AdminPermission value, and its click is attached through ViewClickBinder.bind.
                ServiceLocator.get(ShopSessionService::class.java)
                    ?.want(AdminSource.DOMAIN_SETTINGS)
                setDomainSettingVisible(true)
                ViewClickBinder.bind(
                    domainSetting,
                    SettingsMenuClickListener(
                        this@ShopSettingFragment2,
                        1
                    )
                )
            } catch (e: Exception) {
                Logger2.instance.log(MiscHelper.formatWithException("e: ", e))
                setDomainSettingVisible(false)
            }

            //操作日志
            try {
                ServiceLocator.get(ShopSessionService::class.java)
                    ?.want(AdminPermission.loggingSettings)
                setOpLogSettingVisible(true)
                ViewClickBinder.bind(
                    opLogSetting,
                    SettingsMenuClickListener(
                        this@ShopSettingFragment2,
                        4
                    )
                )
            } catch (e: Exception) {
                Logger2.instance.log(MiscHelper.formatWithException("e: ", e))
                setOpLogSettingVisible(false)
            }
        }
    }

    /**
     * Each set…Visible helper uses GONE rather than INVISIBLE, so the row and divider take no
     * space and the list closes up; for example, setPaySettingVisible(false) leaves both
     * paySetting and paySettingDivider GONE.
     */
    fun setBasicSettingVisible(visible: Boolean) {
        with(binding) {
            basicSetting.visibility = if (visible) View.VISIBLE else View.GONE
            basicSettingDivider.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setPaySettingVisible(visible: Boolean) {
        with(binding) {
            paySetting.visibility = if (visible) View.VISIBLE else View.GONE
            paySettingDivider.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setLogisticsSettingVisible(visible: Boolean) {
        with(binding) {
            logisticsSetting.visibility = if (visible) View.VISIBLE else View.GONE
            logisticsSettingDivider.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setDomainSettingVisible(visible: Boolean) {
        with(binding) {
            domainSetting.visibility = if (visible) View.VISIBLE else View.GONE
            domainSettingDivider.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setOpLogSettingVisible(visible: Boolean) {
        with(binding) {
            opLogSetting.visibility = if (visible) View.VISIBLE else View.GONE
            opLogSettingDivider.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setStaffsSettingVisible(visible: Boolean) {
        with(binding) {
            staffsSetting.visibility = if (visible) View.VISIBLE else View.GONE
            staffsSettingDivider.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setBillSettingVisible(visible: Boolean) {
        with(binding) {
            billSetting.visibility = if (visible) View.VISIBLE else View.GONE
            billSettingDivider.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setBrandSettingVisible(visible: Boolean) {
        with(binding) {
            brandSetting.visibility = if (visible) View.VISIBLE else View.GONE
            brandSettingDivider.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * This only hides; nothing in this class shows the combo row or its divider again.
     */
    fun hideComboSetting() {
        with(binding) {
            comboSetting.visibility = View.GONE
            comboSettingDivider.visibility = View.GONE
        }
    }
}
