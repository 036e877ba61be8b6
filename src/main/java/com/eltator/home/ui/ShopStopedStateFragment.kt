/*
 * Open base for shop state screens. initViews loads the store title fragment by route, wires
 * logout and then calls initButtons, which subclasses override to change texts and button
 * conditions. The default initButtons and its overrides open the shop page through openShopPage.
 */
package com.eltator.home.ui

import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import com.eltator.admin.R
import com.eltator.baseui.BaseFragment
import com.eltator.home.databinding.ShopmanageFragmentStopedStateBinding

import unnamed.AbTestUrlHelper
import unnamed.ActivityUtils
import unnamed.CoroutineLauncher
import unnamed.RouteBuilder
import unnamed.ServiceLocator
import unnamed.ShopSessionBizService
import unnamed.ShopSessionService
import unnamed.WebNavigator
import unnamed.isBlankText

/**
 *@description 店铺状态页面
 */
open class ShopStopedStateFragment : BaseFragment<ShopmanageFragmentStopedStateBinding>() {

    override fun initViews() {
        lifecycleScope.launchWhenCreated {
            CoroutineLauncher.awaitFragment(RouteBuilder(requireContext(), CoroutineLauncher.parseRoute("/fragment/main/store_title")).apply {
                putBoolean("STORE_RIGHT_ICON_SHOW", false)
            })?.also {
                parentFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.fragment_store_title, it)
                }

            }
        }
        binding.tvLogOut.setOnClickListener {
            ShopSessionBizService.logout(activity ?: return@setOnClickListener)
        }
        // Called last, so an override runs after the title load has started and logout is wired.
        initButtons()
    }

    protected open fun initButtons() {
        binding.tvSubBtn.setOnClickListener {
            ShopFrozenStateFragment.changeShop(activity)
        }
        val handleDomain = ServiceLocator.find<ShopSessionService>()?.currentShop?.handleDomain
        // When the domain is non-blank and has a fixed URL, the shop page opens once right away
        // and again on each main-button tap. Otherwise the main button and reason are hidden.
        if (handleDomain != null && !handleDomain.isBlankText() && AbTestUrlHelper.hasFixedUrl(handleDomain)) {
            binding.tvMainBtn.setOnClickListener {
                openShopPage(handleDomain)
            }
            openShopPage(handleDomain)
        } else {
            binding.tvMainBtn.isVisible = false
            binding.tvFrozenReason.isVisible = false
        }
    }

    /**
     * Does nothing when no activity is found for the context. The URL is the shop config's fixed
     * URL for the domain, or empty when that config is missing.
     */
    internal fun openShopPage(handleDomain: String) {
        ActivityUtils.findActivity(context)?.also {
            WebNavigator.openWebPage(it, AbTestUrlHelper.abTestConfig.get().selectStoreActiveShopConfig?.getFixedUrl(handleDomain).orEmpty())
        }
    }
}
