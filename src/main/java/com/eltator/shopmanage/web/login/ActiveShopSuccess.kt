/*
 * Answers the "activeShopSuccess" web call. It takes shopId from the JSON params, then, inside a
 * coroutine, has the shop account service join that shop and go to main. It then reports result 1
 * to the callback.
 */
package com.eltator.shopmanage.web.login

import android.content.Context
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject
import unnamed.LiveUtils
import unnamed.ServiceLocator
import unnamed.ShopAccountService

class ActiveShopSuccess : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "activeShopSuccess"
    }

    override fun invoke(c: Context?, params: String?, cb: IApiModule.ApiCallback?, module: IApiModule): String {
        if (params == null) return ""

        val data = JSONObject(params)
        val shopId = data.optString("shopId")

        launchCoroutine {
            safeRunMain {
                // If no ShopAccountService is registered, the block ends without joining any shop.
                val shopAccountService = ServiceLocator.get(ShopAccountService::class.java) ?: return@safeRunMain null
                shopAccountService.joinShopAndGotoMain(c, shopId, null, null)
            }
        }
        // Sent even when the service lookup fails.
        LiveUtils.callbackResult(1, cb)
        return ""
    }
}
