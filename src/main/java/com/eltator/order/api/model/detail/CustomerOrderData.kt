/*
 * Holds optional customer order statistics: an order count and two amounts, all nullable.
 */
package com.eltator.order.api.model.detail

data class CustomerOrderData(
        val orderNum: Int? = null,
        val validAmount: Double? = null,
        val averageOrderAmount: Double? = null
)
