/*
 * Holds one discount activity's display fields and its in-effect, pending or expired status.
 */
package com.eltator.discount.api.model

data class DiscountItemInfo(
    val activitySeq: String,
    val name: String,
    val status: Status,
    val desc: String,
    val date: String,
    val info: Any
) {
    enum class Status {
        IN_EFFECT,
        TO_TAKE_EFFECT,
        EXPIRED
    }
}
