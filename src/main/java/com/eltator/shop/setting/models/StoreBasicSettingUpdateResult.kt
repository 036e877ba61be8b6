/*
 * Carries the risk-check outcome of a store basic-setting update and turns it into a RiskInfo.
 * hasRiskMarker tells whether anything was flagged, and toRiskInfo keeps only the serial number,
 * the punish fields and the common tags.
 */
package com.eltator.shop.setting.models

import unnamed.RiskInfo

data class StoreBasicSettingUpdateResult(
    val serialNo: String? = null,
    val email: List<String>? = null,
    val customerEmail: List<String>? = null,
    val logo: List<String>? = null,
    val storeName: List<String>? = null,
    val hitPunish: String? = null,
    val hitPunishType: String? = null,
    val hitBusinessTags: List<String>? = null,
    val otherHitBusinessTags: List<String>? = null
) {

    /**
     * A null tag list gives an empty result, duplicates are dropped and first-seen order is kept;
     * for example [a, x, a] with only a in COMMON_TAGS gives [a].
     */
    fun commonRiskTags(): List<String> {
        return hitBusinessTags
            .orEmpty()
            .filter { it in BasicSettingRiskContract.COMMON_TAGS }
            .toSet()
            .toList()
    }

    /**
     * Blank strings don't count, but otherHitBusinessTags and the per-field lists do, even though
     * toRiskInfo drops them.
     */
    fun hasRiskMarker(): Boolean {
        return !serialNo.isNullOrBlank() ||
            !hitPunish.isNullOrBlank() ||
            !hitPunishType.isNullOrBlank() ||
            !email.isNullOrEmpty() ||
            !customerEmail.isNullOrEmpty() ||
            !logo.isNullOrEmpty() ||
            !storeName.isNullOrEmpty() ||
            !hitBusinessTags.isNullOrEmpty() ||
            !otherHitBusinessTags.isNullOrEmpty()
    }

    fun toRiskInfo(): RiskInfo {
        return RiskInfo(
            hitBusinessTags = commonRiskTags(),
            hitPunishType = hitPunishType,
            hitPunish = hitPunish,
            serialNo = serialNo
        )
    }
}
