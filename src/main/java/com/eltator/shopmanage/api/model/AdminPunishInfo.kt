/*
 * Open, mutable holder of risk-check results; every property starts null and must be set after
 * construction.
 */
package com.eltator.shopmanage.api.model

open class AdminPunishInfo {
    var hitPunish: String? = null
    var hitBusinessTags: List<String>? = null
    var serialNo: String? = null
    var hitRisk: Boolean? = null
    var hitBlockPuzzle: Boolean? = null
    var hitPunishType: String? = null


    /**
     * Each constant carries its lowercase string in key, which differs from the constant's own
     * name.
     */
    enum class HitPunishType(val key: String) {
        PASS("pass"),
        BEHAVIOR("behavior"),
        INTERCEPT("intercept")
    }
}
