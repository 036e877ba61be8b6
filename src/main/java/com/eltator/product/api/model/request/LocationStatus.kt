/*
 * Holds an optional location id with a non-null integer status.
 */
package com.eltator.product.api.model.request

data class LocationStatus(
    val locationId: String?,//进销存id
    val status: Int
)
