/*
 * Mutable holder of a draft's chosen delivery option, where every field defaults to null so it can
 * be filled in piecemeal.
 */
package com.eltator.order.api.model.draft.detail

data class OrderDraftExpressInfo(
    var expressTypeSource: Int? = null,
    var deliveryName: String? = null,
    var deliverySeq: String? = null,
    var deliveryType: String? = null
)
