/*
 * Response wrapper holding a nullable list of location entries.
 */
package com.eltator.product.api.model

data class ProductLocationListResp(
    val locationList: List<ProductLocationInfo>?//店铺所有分仓
)
