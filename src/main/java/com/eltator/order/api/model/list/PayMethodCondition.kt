package com.eltator.order.api.model.list

/**
 * Wraps an optional list of PayMethod entries, in which null and empty lists are different states.
 */
data class PayMethodCondition(
    val payMethods: List<PayMethod>?
)
