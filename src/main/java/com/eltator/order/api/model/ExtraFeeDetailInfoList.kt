/*
 * Describes one extra fee by type code and amount, and can turn the type code into a localized
 * title.
 */
package com.eltator.order.api.model

import unnamed.AppContextHolder

data class ExtraFeeDetailInfoList(
    val extraFeeType: String?,
    val amount: Long?
) {

    /**
     * Returns the TIP title only when extraFeeType exactly equals "TIP"; a null or any other code
     * gives null.
     */
    fun obtainExtraFeeType(): String? {
        return when {
            extraFeeType == ExtraFeeType.TIP.code -> {
                // Reads the string through the app-wide context, so that context must be set
                // before the first call.
                AppContextHolder.getApp()
                    .getString(ExtraFeeType.TIP.titleRes)
            }
            else -> {
                return null
            }
        }
    }
}
