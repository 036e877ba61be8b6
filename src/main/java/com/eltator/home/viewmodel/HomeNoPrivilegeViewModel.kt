package com.eltator.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import unnamed.ServiceLocator
import unnamed.ShopSessionService

/**
 * The no-permission page: asks the shop session to load the account's privileges again (a change
 * is posted as ShopPermissionChangeEvent, which the page re-checks); [retringState] is true while
 * that runs.
 */
class HomeNoPrivilegeViewModel : BaseBizVM() {

    val retringState = MutableLiveData(false)

    fun refreshPermission() {
        // A retry already running is not started twice.
        if (retringState.value == true) return
        retringState.value = true
        launchBiz {
            try {
                ServiceLocator.findOrNull(ShopSessionService::class.java)?.refreshPermission()
            } finally {
                retringState.value = false
            }
        }
    }
}
