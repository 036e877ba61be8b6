/*
 * Request body listing barcode assignments; every field of each entry may be null.
 */
package com.eltator.product.api.model.request

data class SetBrcodeRequest(
    val barcodeSetList: List<RequestData>
) {
    data class RequestData(
        val productId: String? = null,
        val skuId: String? = null,
        val itemBarcode: String? = null
    )
}
