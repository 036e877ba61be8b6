/*
 * Returns a created activity's seq, conflicting activities keyed by string, and an isEdit flag
 * that defaults to false.
 */
package com.eltator.discount.http.model

import java.io.Serializable

data class CreateAutoDiscountResult(
    val activitySeq: String? = null,
    val conflicMap: Map<String, ConflicInfo>? = null,
    val isEdit: Boolean = false
) : Serializable {
    /**
     * Serializable too, so the map's values serialize with the result.
     */
    data class ConflicInfo(
        val defaultActivityName: String? = null,
    ) : Serializable
}
