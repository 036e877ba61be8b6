/*
 * Request naming a SKU and its product, with optional nested details.
 */
package com.eltator.product.api.model.request

data class EditSkuReq(
    val skuId: String,
    val productId: String,
    val sku: EditSkuDetail? = null
) {
    /**
     * Repeats skuId beside optional item number and barcode.
     */
    data class EditSkuDetail(
        val skuId: String,
        val itemNo: String? = null,
        val itemBarCode: String? = null
    )
}
