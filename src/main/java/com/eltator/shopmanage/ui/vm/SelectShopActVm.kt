/*
 * Publishes to hasEp whether the current merchant is an ep merchant, checked in a task that shows
 * loading.
 */
package com.eltator.shopmanage.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.common.base.BaseBizVM
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.ShopAccountService

class SelectShopActVm : BaseBizVM() {

    val hasEp = MutableLiveData<Boolean>()

    fun checkHasEp() {
        launchTask(showLoading = true) {
            try {
                // A missing service yields null, and null == true is false, so hasEp gets false.
                hasEp.postValue(
                    ServiceLocator.getService(ShopAccountService::class.java)?.checkEpMerchant() == true)
            } catch (e: Throwable) {
                Logger2.error(e, "SelectShopActVm checkHasEp error")
                hasEp.postValue(false)
            }
        }
    }

}
