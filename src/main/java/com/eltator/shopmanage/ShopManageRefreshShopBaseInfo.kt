/*
 * Loads the base info of the last selected shop and posts it on the EventBus as a shop change, an
 * optional time-zone event and a shop switch, in that order.
 */
package com.eltator.shopmanage

import com.eltator.framework.http.HttpManager
import unnamed.EventBus
import unnamed.EventType
import unnamed.Logger
import unnamed.MerchantStoreApi
import unnamed.ShopChangeEvent
import unnamed.ShopSwitchEvent
import unnamed.isBlankText

internal suspend fun refreshShopBaseInfo() {
    val shopId = ShopManage.lastShopId
        ?: return
    try {
        val api: MerchantStoreApi = HttpManager.getRetrofit().create(MerchantStoreApi::class.java)
        val resp = api.getStoreBaseInfo(shopId)
        val baseInfo = resp.data
            ?: return
        // A null or blank name ends the refresh without posting anything.
        val shopName = baseInfo.name?.takeIf { !it.isBlankText() }
            ?: return
        // The selected shop changed while the request was running
        if (ShopManage.lastShopId != shopId) {
            return
        }
        // A reply naming another shop is dropped, while a null or blank id is accepted.
        if (baseInfo.id?.isBlankText() == false
            && baseInfo.id != shopId
        ) {
            return
        }
        EventBus.post(ShopChangeEvent(shopName))

        val timeZone = baseInfo.timezone
        if (timeZone != null) {
            EventBus.post(EventType(timeZone))
        }

        EventBus.post(ShopSwitchEvent(baseInfo))
    } catch (ex: Throwable) {
        // Any thrown error is logged under the ShopManage tag rather than passed to the caller.
        Logger.tag("ShopManage")
        Logger.e(ex)
    }
}
