/*
 * Request body pairing one activity id with an apply type.
 */
package com.eltator.discount.http.model

data class ActivityEnableDiscountReq(
    val activitySeq: String,
    val applyType: Int
)
