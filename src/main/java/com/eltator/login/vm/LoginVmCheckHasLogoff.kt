/*
 * Optionally checks for a pending notice first, then, if the shop account service reports a
 * logoff, fetches its shop check for JumpInfo.storeId and posts the result to checkShopResult.
 */
package com.eltator.login.vm

import androidx.fragment.app.FragmentActivity
import com.eltator.shopmanage.api.model.CheckShopResult
import unnamed.JumpInfo
import unnamed.ServiceLocator
import unnamed.ShopAccountService

suspend fun LoginVm.checkHasLogoff(
    needCheckPaw: Boolean,
    context: FragmentActivity
) {
    if (needCheckPaw) {
        // A non-null notice goes to messageLive and returns at once, so the logoff check is
        // skipped.
        this.checkNeedNotify()?.let {
            messageLive.value = "$it"
            return
        }
    }
    // If no ShopAccountService is registered, the null result is not true, so nothing is posted.
    if (ServiceLocator.get(ShopAccountService::class.java)?.checkHasLogoff(context) == true) {
        val result: CheckShopResult? =
            ServiceLocator.get(ShopAccountService::class.java)?.checkShop(context, true, JumpInfo.storeId)
        this.checkShopResult.postValue(result)
    }
}
