/*
 * Carries one optional numeric payment tip code, null by default.
 */
package com.eltator.order.api.model.detail

data class OrderDetailPaymentTipsDTO(

    val code: Long? = null,
)
