/*
 * Asks for paths of items named by product id or handle, with type defaulting to 1.
 */
package com.eltator.product.api.model.request

data class GetProductPathReq(
    val type: Int = 1,
    val items: List<RouterPath>?
) {
    data class RouterPath(
        val productId: String?,
        val handle: String?
    )
}
