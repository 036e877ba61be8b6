/*
 * Result of activating an automatic discount, with any conflicts keyed by string.
 */
package com.eltator.discount.http.model

import java.io.Serializable

data class ActiveAutoDiscountResult(
    val isSuccess: Boolean? = null,
    val conflicMap: Map<String, CreateAutoDiscountResult.ConflicInfo>? = null
) : Serializable
