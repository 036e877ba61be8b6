/*
 * Batch delete request in which each entry pairs an apply type with an activity sequence.
 */
package com.eltator.discount.http.model

data class DeleteActivityReq(
    val deleteVoList: List<DeleteActivityDto>,
) {
    companion object

    data class DeleteActivityDto(
        val applyType: Int,
        val activitySeq: String
    )
}
