/*
 * Pairs an optional SKU id with an optional list of location statuses.
 */
package com.eltator.product.api.model.request

data class LocationRequest(
    val skuId: String?,
    val stockLocationStatusList: List<LocationStatus>?
)
