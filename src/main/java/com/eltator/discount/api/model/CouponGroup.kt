/*
 * Serializable holder for a saved coupon search's code, name and customer count.
 */
package com.eltator.discount.api.model

import java.io.Serializable

data class CouponGroup(
    val searchSaveCode: String? = null,
    val searchSaveName: String? = null,
    val customerCount: Int? = null
) : Serializable
