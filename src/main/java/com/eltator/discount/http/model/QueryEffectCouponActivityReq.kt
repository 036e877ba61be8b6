/*
 * Request body for a paged coupon-activity query; only pageNum is required.
 */
package com.eltator.discount.http.model

data class QueryEffectCouponActivityReq(
    val promotionCodeName:String? = null,
    val pageNum:Int,
    val pageSize:Int = 20,
    val benefitTypes:List<Int>? = null
)
