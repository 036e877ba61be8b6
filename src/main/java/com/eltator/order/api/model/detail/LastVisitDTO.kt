package com.eltator.order.api.model.detail

/**
 * 最近一次来源信息
 */
data class LastVisitDTO(
    val id : String? = null,
    val landingPage : String? = null,
    val landingPageHtml : String? = null,
    val referralCode : String? = null,
    val referralInfoHtml : String? = null,
    val referrerUrl : String? = null,
    /**
     * 会员 referral code
     */
    val memberReferralCode : String? = null,
    val source: String? = null,
    val sourceType: String? = null,
    val sourceDescription: String? = null,
    val utmParameters: String? = null,
    /**
     * 访问产生时间
     */
    val occurredAt: String? = null,
)
