package com.eltator.order.api.model.draft.request

/**
 * 请求物流方案
 */
data class DeliveryPlansRequestData(
    val consigneeAddress: ConsigneeAddressData?,
    val products: List<OrderDraftProductRequestData>?,
    val deliveryIds: List<String>? = null,
    val supportedCheckoutTypes: List<Int>? = null,
    val supportedCheckoutTypesMatchMode: Int? = null,
)
