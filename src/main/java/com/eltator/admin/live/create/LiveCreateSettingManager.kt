/*
 * Holds live-creation settings in process-wide mutable fields and turns them into requests.
 * buildProductKeywordList gathers products and SKUs from whichever LiveProductProvider the
 * ServiceLocator returns. updateLiveConfig sends the stored order and pattern settings, with the
 * given name and platform, through LiveCreateApi. The settings are read when the request is built,
 * so they must be set before the call to be included.
 */
package com.eltator.admin.live.create

import com.eltator.framework.http.HttpManager

import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.api.http.model.LiveOrderSetting
import com.eltator.admin.live.api.http.model.MediumSalesProduct
import com.eltator.admin.live.api.http.model.PlatformChannelDTO
import com.eltator.admin.live.api.http.model.ProductKeywordList
import com.eltator.admin.live.api.http.model.ProductKeywordPatternSetting
import com.eltator.admin.live.api.http.model.Sku
import com.eltator.admin.live.create.http.model.AppLiveDTO
import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.safeRunDefault
import unnamed.LiveCreateApi
import unnamed.LiveProductProvider
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.StartupHelper

object LiveCreateSettingManager {
    private const val LIVE_TAG = "LiveCreateSetting"
    var enabled: Boolean = false
    var orderSetting: LiveOrderSetting? = null
    var mediumSalesId: String? = null
    var patternSetting: ProductKeywordPatternSetting? = null
    var platformChannels: List<PlatformChannelDTO>? = null
    var connectibleLiveVideo: ConnectibleLiveVideoVO? = null

    /**
     * Returns null when no provider is found, it returns no list, or the list is empty. Otherwise
     * it builds one MediumSalesProduct per product, in provider order. The result comes from the
     * add calls inside the lambdas, not from the flatMap return values.
     */
    fun buildProductKeywordList(): ProductKeywordList? {
        val mediumSalesProducts = ArrayList<MediumSalesProduct>()
        // Collects every live product with its SKUs into mediumSalesProducts
        ServiceLocator.getService(LiveProductProvider::class.java)?.getLiveProductList()
            ?.flatMap { livingProduct ->
                val skus = ArrayList<Sku>()
                // Each product gets a fresh skus list, so SKUs stay with their own product; a
                // product with 2 SKUs yields one MediumSalesProduct holding 2 Sku entries.
                livingProduct.skuList.flatMap {
                    skus.add(Sku(it.keyList, it.skuId))
                    skus
                }
                mediumSalesProducts.add(MediumSalesProduct(skus, livingProduct.spuId))
                mediumSalesProducts
            }
        if (mediumSalesProducts.isEmpty()) {
            return null
        }
        return ProductKeywordList(mediumSalesProducts)
    }

    /**
     * Failures come back as SafeRunResult.Error and are only logged at debug level under LIVE_TAG,
     * so callers get no failure signal. An Error without an exception is not logged at all.
     */
    suspend fun updateLiveConfig(liveId: String?, liveName: String, livePlatform: Int) {
        val updateLiveReq = AppLiveDTO(
            id = liveId,
            name = liveName,
            channelType = livePlatform,
            createLiveVideo = null,
            orderSetting = orderSetting,
            patternModel = patternSetting,
            mediumSalesId = liveId,
        )
        safeRunDefault {
             HttpManager.getRetrofit().create(LiveCreateApi::class.java)
                .updateLive(liveId, updateLiveReq)
        }.let {
            if (it is SafeRunResult.Error) {
                it.exception?.let { exception ->
                    Logger2.tag(LIVE_TAG).d("updateMobileLive error : $exception")
                }
            }
        }
    }
}
