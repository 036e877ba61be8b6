/*
 * Request body for creating or updating a live. id, name, channelType, createLiveVideo and
 * mediumSalesId have no defaults and must be passed; every other field defaults to null.
 * updateLiveConfig fills only id, name, channelType, orderSetting, patternModel and mediumSalesId.
 */
package com.eltator.admin.live.create.http.model

import com.eltator.admin.live.api.http.model.AppLIveEffectDefinitionVO
import com.eltator.admin.live.api.http.model.AppLiveEffectBeautyReq
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.api.http.model.CreateLiveVideoDTO
import com.eltator.admin.live.api.http.model.LiveOrderSetting
import com.eltator.admin.live.api.http.model.ProductKeywordList
import com.eltator.admin.live.api.http.model.ProductKeywordPatternSetting

/**
 * Being a data class, it gets equality and copy() over every constructor field, so copy() can
 * change one setting and keep the rest.
 */
data class AppLiveDTO(
    val id: String?,
    val name: String,
    val channelType: Int,
    val connectibleLiveVideos: ConnectibleLiveVideoVO? = null,
    val createLiveVideo: CreateLiveVideoDTO?,
    val orderSetting: LiveOrderSetting? = null,
    val patternModel: ProductKeywordPatternSetting? = null,
    val products: ProductKeywordList? = null,
    val liveEffectMarquees: List<AppLiveEffectMarqueeReq>? = null,
    val liveEffectProductCards: List<AppLiveEffectProductCardReq>? = null,
    val liveEffectBeauty: AppLiveEffectBeautyReq? = null,
    val mediumSalesId: String?,
    val liveEffectDefinition: AppLIveEffectDefinitionVO? = null,
)
