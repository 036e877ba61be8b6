package com.eltator.discount.http.model

import com.eltator.discount.http.model.CouponActivitySimpleDTO.ActivityEffectScopeValueVo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Create/update request of a discount (code or automatic). The edit form keeps one of these and
 * merges the modules' partial requests into it (EditDiscountFormVm.mergeRequest); a null field
 * means "not set / unchanged".
 */
data class DiscountEditReq(
    var activitySeq: String? = null,
    var activityCategory: Int? = null,
    var accumulated: Int? = null,
    var applyType: Int? = null,
    var defaultActivityName: String? = null,
    var defaultSeo: String? = null,
    var seoHandleList: List<String>? = null,
    var promotionCodes: ArrayList<String>? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var benefitType: Int? = null,
    var benefitConditions: ArrayList<ActivityBenefitConditionDTO>? = null,
    var effectScopeType: Int? = null,
    var effectScopeValueList: List<ActivityEffectScopeValueVo>? = null,
    var publishNum: Int? = null,
    var userLimitedType: Int? = null,
    var acquirePerUserLimit: Int? = null,
    var targetUserType: Int? = null,
    var targetUserInfoList: List<ActivityTargetUserInfoVo>? = null,
    var locationSeqList: List<String>? = null,
    var salesChannelList: List<String>? = null,
    var orderUseLimit: Boolean? = null,
    var prerequisiteShippingPriceRange: Long? = null,
    var entitledCountryTargetSelection: String? = null,
    var freeShippingAreaCodeList: List<DiscountAreaCode>? = null,
    var maxBenefitAmount: Long? = null,
    var maxAccumulateNum: Int? = null,
    var discountStyleType: Int? = null,
    var discountStyleText: String? = null,
    var advancedOverlaySetting: AdvancedOverlaySetting? = null,
    var discountType: Int? = null,
) {

    /** The request sent to create a discount code: a new activity has no key yet. */
    fun fixCreateParam(): DiscountEditReq = copy(activitySeq = null)

    /** The request sent to create an automatic discount: no key and no discount code. */
    fun fixCreateAutoParam(): DiscountEditReq = copy(activitySeq = null, promotionCodes = null)

    /**
     * The fields of [current] that differ from this (the original loaded from the detail), plus the
     * activity key. A field cleared in [current] is sent as JSON null.
     */
    fun getChangedObject(current: DiscountEditReq): HashMap<String, Any> {
        val origin = GSON.toJsonTree(this).asJsonObject
        val cur = GSON.toJsonTree(current).asJsonObject
        val result = HashMap<String, Any>()
        for ((key, value) in cur.entrySet()) {
            if (value != origin.get(key)) {
                result[key] = if (value.isJsonNull) JsonNull.INSTANCE else value
            }
        }
        current.activitySeq?.let { result["activitySeq"] = it }
        return result
    }

    /** The set fields only, for the log. */
    fun toHasValueString(): String {
        val json: JsonElement = Gson().toJsonTree(this)
        return (json as? JsonObject)?.toString() ?: toString()
    }

    private companion object {
        val GSON: Gson = GsonBuilder().serializeNulls().create()
    }
}
