/*
 * Builds an EditProductInfoRequest from the edit state's orderItem, copying its identifiers and
 * version, turning a null groupId into an empty string and converting productNum with toInt.
 */
package com.eltator.order.api.model.detail

fun OrderProductEditData.toEditProductInfoRequest(): EditProductInfoRequest {
    return EditProductInfoRequest(
        groupId = orderItem.groupId.orEmpty(),
        productSku = orderItem.productSku,
        productSeq = orderItem.productSeq,
        productNum = orderItem.productNum.toInt(),
        version = orderItem.version,
        manualDiscount = if (orderItem.manualDiscountInfo?.discountType.isNullOrEmpty()) {
            // No discount is sent when discountType is null or empty; otherwise a missing
            // discountValue is sent as 0.
            null
        } else {
            EditDiscountRequest(
                discountValue = orderItem?.manualDiscountInfo?.discountValue ?: 0,
                discountType = orderItem?.manualDiscountInfo?.discountType.orEmpty()
            )
        })
}
