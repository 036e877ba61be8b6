/*
 * Describes one payment method by its channel, optional parent, code and name.
 */
package com.eltator.order.api.model.list

data class PayMethod(
    val channelCode: String?,
    val parentCode: String? = null,
    val methodCode: String?,
    val methodName: String?
)
