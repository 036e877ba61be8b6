/*
 * Holds a customer's order figures: counts and paid amounts are Long, while the average and import
 * values are BigDecimal, and every field is nullable and mutable.
 */
package com.eltator.customer.http.model

import java.math.BigDecimal

data class CustomerOrderDTO(
    //订单数(已支付)
    var ordersCount: Long?,

    //订单金额(已支付)
    var ordersAmount: Long?,
    //订单数(不包含已取消和未支付)
    var totalCount: Long?,

    //订单金额(不包含已取消和未支付)
    var totalAmount: Long?,

    /**
     * 平均客单
     */
    var averageOrderAmount: BigDecimal?,

    var importAmount: BigDecimal?,
    var importCount: Long?,
)
