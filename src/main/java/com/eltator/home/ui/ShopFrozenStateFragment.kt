/*
 * Shows the frozen-store screen for the ShopFrozenInfo passed in the fragment arguments.
 * readArguments must store that info before initViews runs. initViews then loads the store title
 * fragment by route, and uses the freeze detail to pick the image, fill the title and reason texts
 * and choose what the two buttons do. The companion changeShop opens the shop selection dialog,
 * and the stopped and log-off state screens call it too.
 */
package com.eltator.home.ui

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.home.databinding.ShopmanageFragmentFrozenStateBinding
import com.eltator.home.viewmodel.ShopFrozenStateVm
import com.eltator.shopmanage.api.model.ActivedStoreData
import com.eltator.shopmanage.api.model.ShopFrozenInfo

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.ApiConfig
import unnamed.CoroutineLauncher
import unnamed.Logger2
import unnamed.RouteBuilder
import unnamed.ServiceLocator
import unnamed.ShopSessionBizService
import unnamed.ShopSessionService
import unnamed.WebNavigator
import unnamed.appContext
import unnamed.isBlankText
import unnamed.localized

/**
 *@description 冻结页面
 */
class ShopFrozenStateFragment :
    BaseMvvmFragment<ShopmanageFragmentFrozenStateBinding, ShopFrozenStateVm>() {

    /**
     * Set only by readArguments. While it is null, initViews loads only the title fragment and
     * leaves every other view as laid out.
     */
    private var frozenInfo: ShopFrozenInfo? = null

    /**
     * Reads from the fragment's own arguments, not the bundle parameter. A missing value, or one
     * that is not a ShopFrozenInfo, leaves the field unchanged.
     */
    override fun readArguments(bundle: Bundle?) {
        (arguments?.get("frozen_info") as? ShopFrozenInfo)?.let {
            frozenInfo = it
        }
        super.readArguments(bundle)
    }

    override fun initViews() {
        // launchWhenCreated runs the block once the lifecycle reaches CREATED. If the route yields
        // no fragment, the title container is left untouched, and allowStateLoss keeps a late
        // commit from throwing after state is saved.
        lifecycleScope.launchWhenCreated {
            CoroutineLauncher.awaitFragment(RouteBuilder(requireContext(), CoroutineLauncher.parseRoute("/fragment/main/store_title")).apply {
                putBoolean("STORE_RIGHT_ICON_SHOW", false)
            })?.also {
                parentFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.fragment_store_title, it)
                }

            }
        }
        frozenInfo?.let {
            // A null freezeScope counts as 0. For example, 3 selects the _b_c image, while 0, 1 or
            // 2 select the plain one.
            val sceneLevel = it.storeFreezeReasonDetailVO.freezeScope ?: 0
            if (sceneLevel > 2) {
                binding.ivFrozen.setImageResource(R.drawable.shopmanage_ic_shop_frozen_b_c)
            } else {
                binding.ivFrozen.setImageResource(R.drawable.shopmanage_ic_shop_frozen_b)
            }
            // The title stays hidden unless the key resolves to non-blank text. The limit-only-B
            // flag picks which format string wraps it.
            it.storeFreezeReasonDetailVO.freezeExplainKey?.let {
                localized(it)?.let { title ->
                    if (!title.isBlankText()) {
                        binding.tvFrozenTitle.isVisible = true
                        // frozenInfo!! is the same object as the outer it, which the key lambda
                        // shadows here.
                        if (frozenInfo!!.storeFreezeReasonDetailVO.hasLimitOnlyB()) {
                            binding.tvFrozenTitle.text =
                                appContext.getString(
                                    R.string.home_frozen_only_b_main_explain,
                                    title
                                )
                        } else {
                            binding.tvFrozenTitle.text =
                                appContext.getString(R.string.home_frozen_main_explain, title)
                        }
                    }
                }
            }
            it.storeFreezeReasonDetailVO.unfreezeExplainKey?.let {
                localized(it)?.let { title ->
                    if (!title.isBlankText()) {
                        binding.tvFrozenReason.isVisible = true
                        binding.tvFrozenReason.text = title
                    }
                }
            }
            // Any exception while reading the config is logged and gives null, and so does a blank
            // or missing URL. A null base subdomain is passed as an empty string.
            val billUrl = kotlin.runCatching {
                ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get().getConfig(
                    AbTestConfig.AbtestConfigEnum.BILL_SETTING.key
                )?.getFixedUrl(
                    ApiConfig.baseSubdomain ?: ""
                )?.let { url ->
                    if (url.isBlankText()) {
                        null
                    } else {
                        url
                    }
                }
            }.onFailure {
                Logger2.error(it, "getBillUrl error")
            }.getOrNull()
            // EXPIRE_BILL always shows the pay button, while COMMISSION_LIMIT shows it only when
            // billUrl is non-blank. Every other scene code shows only the switch-shop button.
            if (it.storeFreezeReasonDetailVO.sceneCode == ActivedStoreData.FrozenReason.EXPIRE_BILL.value ||
                (it.storeFreezeReasonDetailVO.sceneCode == ActivedStoreData.FrozenReason.COMMISSION_LIMIT.value && billUrl != null && !billUrl.isBlankText())
            ) {
                binding.tvMainBtn.text =
                    appContext.getText(R.string.shopmanage_goto_pay_bill)
                binding.tvMainBtn.setOnClickListener {
                    WebNavigator.openWebPage(it.context, billUrl ?: "")
                }
                binding.tvSubBtn.text =
                    appContext.getText(R.string.shopmanage_frozen_switch_shop)
                binding.tvSubBtn.setOnClickListener {
                    changeShop(activity)
                }
            } else {
                binding.tvMainBtn.text =
                    appContext.getText(R.string.shopmanage_frozen_switch_shop)
                binding.tvMainBtn.setOnClickListener {
                    changeShop(activity)
                }
                binding.tvSubBtn.isVisible = false
            }
            // Logout needs the activity, so taps while the fragment is detached are ignored.
            binding.tvLogOut.setOnClickListener {
                ShopSessionBizService.logout(activity ?: return@setOnClickListener)
            }
        }
    }

    companion object {
        /**
         * Runs on a new MainScope, not the caller's lifecycle, so it returns at once and the
         * dialog appears after routing completes. A null activity does nothing. The dialog gets
         * the current shop id, which is empty when the session service or id is absent, and
         * dialog_mode true.
         */
        fun changeShop(activity: FragmentActivity?) {
            MainScope().launch {
                activity ?: return@launch
                val fragment = CoroutineLauncher.awaitFragment(
                    RouteBuilder(
                        activity,
                        CoroutineLauncher.parseRoute("/activity/storemanage/select_shop_dialog")
                    ).apply {
                        val shopId = ServiceLocator.find<ShopSessionService>()?.shopId.orEmpty()
                        extras().putString("shop_id", shopId)
                        putBoolean("dialog_mode", true)
                    }
                )
                // The routed fragment is cast to DialogFragment, so any other type throws
                // ClassCastException. A null result shows nothing.
                fragment?.let {
                    (it as DialogFragment).show(activity.supportFragmentManager, "")
                }
            }
        }

    }
}
