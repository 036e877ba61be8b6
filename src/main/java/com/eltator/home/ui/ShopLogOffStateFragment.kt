/*
 * Reuses the stopped-state screen and overrides only its button setup, using log-off texts.
 */
package com.eltator.home.ui

import androidx.core.view.isVisible

import com.eltator.admin.R

import unnamed.AbTestUrlHelper
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.isBlankText
import unnamed.setTextFromResource

/**
 *@description 停用门店页面
 */
class ShopLogOffStateFragment : ShopStopedStateFragment() {


    /**
     * Unlike the parent, the title and reason come from string resources, and the shop page opens
     * only when the current shop also reports isRecover(). The sub button still switches shop.
     */
    override fun initButtons() {
        setTextFromResource(R.string.shopmanage_shop_logoff_main_txt, binding.tvFrozenTitle)
        setTextFromResource(R.string.shopmanage_shop_logoff_sub_txt, binding.tvFrozenReason)
        binding.tvSubBtn.setOnClickListener {
            ShopFrozenStateFragment.changeShop(activity)
        }
        val shopInfo = ServiceLocator.find<ShopSessionService>()?.currentShop
        val handleDomain = ServiceLocator.find<ShopSessionService>()?.currentShop?.handleDomain
        if (shopInfo != null && shopInfo.isRecover() && handleDomain != null && !handleDomain.isBlankText() && AbTestUrlHelper.hasFixedUrl(handleDomain)) {
            binding.tvMainBtn.setOnClickListener {
                openShopPage(handleDomain)
            }
            openShopPage(handleDomain)
        } else {
            // If any check fails, the reason and main button are hidden, but the sub button stays
            // active.
            binding.tvFrozenReason.isVisible = false
            binding.tvMainBtn.isVisible = false
        }
    }

}
