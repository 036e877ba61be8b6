/*
 * Holds the main screen's busy, shop-changed and rejoin LiveData flags. Rejoining refreshes shop
 * info through a located account service. On create it subscribes to shop and combo change events.
 */
package com.eltator.home.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import com.eltator.common.web.javascript.apiModule.bean.ShopComboChangeEvent
import unnamed.EventBus
import unnamed.ServiceLocator
import unnamed.ShopAccountService
import unnamed.ShopChangeEvent
import unnamed.ShopChangeObserver

class MainActivityVM : BaseBizVM() {

    val busy = MutableLiveData<Boolean>()
    val shopChanged = MutableLiveData<Boolean>()
    val reJoining = MutableLiveData<Boolean>()

    fun reJoinShop(activity: FragmentActivity) {
        launchBiz(loading = true) {
            // If no ShopAccountService is registered, the ?. call skips the refresh and the block
            // does nothing.
            ServiceLocator.find(ShopAccountService::class.java)?.refreshShopInfo(activity)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Both subscriptions end with the owner's lifecycle. The same observer class gets this VM,
        // with 0 for shop changes and 1 for combo changes.
        EventBus.eventOf<ShopChangeEvent>().observe(owner, ShopChangeObserver(this, 0))
        EventBus.eventOf<ShopComboChangeEvent>().observe(owner, ShopChangeObserver(this, 1))
    }
}
