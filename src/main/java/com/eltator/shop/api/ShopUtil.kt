/*
 * Asks the server for the merchant and delete-account chains and reduces the reply to a
 * ShopStatus, paired with whether an unfreeze delete-account action exists.
 */
package com.eltator.shop.api

import com.eltator.framework.http.HttpManager

import unnamed.ApiConfig
import unnamed.DeleteAccountApi
import unnamed.Logger

object ShopUtil {

    @JvmField
    val shopApi: DeleteAccountApi = HttpManager.buildRetrofit(
        ApiConfig.getServerUrl()
    ).create(DeleteAccountApi::class.java)

    suspend fun checkShopStatus(): Pair<ShopStatus, Boolean> {
        var isCreatedTransfer = false
        try {
            val result = shopApi.getChainAccount("MerchantChain,DeleteAccountChain")
            result.data?.let {
                // Set before the status checks, so once data arrives every return, NORMAL
                // included, carries the flag.
                isCreatedTransfer = it.deleteAccountChain?.hasUnfreezeDeleteAccountAction == true

                // Deletion applied for the store
                if (it.merchantChain?.status == "0") {
                    return Pair(ShopStatus.APPLY_DELETE, isCreatedTransfer)
                }

                // Store already deleted
                if (it.merchantChain?.status == "-1") {
                    return Pair(ShopStatus.DELETED, isCreatedTransfer)
                }
            }
        } catch (t: Throwable) {
            // Any thrown error is only logged; the call then falls through to NORMAL with whatever
            // flag was already set.
            Logger.tag("ShopUtil")
            Logger.error(t, "checkShopStatus error")
        }
        return Pair(ShopStatus.NORMAL, isCreatedTransfer)
    }
}
