/*
 * Holds a nullable Boolean flag and a nullable message, both null when omitted.
 */
package com.eltator.order.api.model.detail

data class FulfillmentApplicationInfoDTO(
    val remindShow: Boolean? = null,
    val message: String? = null
)
