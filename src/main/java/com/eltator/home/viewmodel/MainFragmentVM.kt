/*
 * Completes a push jump with shop name, logo and handle looked up through a located service, then
 * publishes it. It also maps tab indexes to radio button ids.
 */
package com.eltator.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.pushsingle.PushJumpInfo
import unnamed.MarqueeGuideService
import unnamed.ServiceLocator

class MainFragmentVM : BaseBizVM() {

    var tabVM: MainFragmentTabVM? = null
    val pushJumpInfo = MutableLiveData<PushJumpInfo?>()

    fun handleShopName(info: PushJumpInfo) {
        // A push without a shopId is dropped, and nothing is posted.
        val shopId = info.shopId ?: return
        launchBiz(loading = true) {
            val app = ServiceLocator.find(MarqueeGuideService::class.java) ?: return@launchBiz
            val shopInfo = app.getHandleShopInfo(shopId)
            // Info is published only when a non-blank handle comes back; otherwise pushJumpInfo
            // keeps its prior value.
            if (shopInfo != null && !shopInfo.handle.isNullOrBlank()) {
                info.shopName = shopInfo.name
                info.shopLogo = shopInfo.logo
                info.handle = shopInfo.handle
                pushJumpInfo.value = info
            }
        }
    }

    companion object {

        /**
         * Any index outside 0..3, for example 5, falls back to the home button.
         */
        fun tabToRadioId(tab: Int): Int {
            return when (tab) {
                0 -> R.id.rb_home
                1 -> R.id.rb_order
                2 -> R.id.rb_product
                3 -> R.id.rb_store
                else -> R.id.rb_home
            }
        }
    }

}
