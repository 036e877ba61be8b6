/*
 * Request with optional SKU ID, location type and location ID, all null by default.
 */
package com.eltator.product.api.model.request

data class EditSkuLocationTypeReq(
    val skuId: String? = null,
    val locationType: String? = null,
    val locationId: String? = null,
)
