/*
 * Payment terms of an order: id, name, type, due period, due time and overdue flag, all optional.
 */
package com.eltator.order.api.model.detail

data class OrderDetailPaymentTermsDTO(

    /** ID */
    val id: String? = null,

    /** 支付条款名 */
    val paymentTermsName: String? = null,

    /** 支付条款类型 */
    val paymentTermsType: String? = null,

    /** 支付周期 */
    val dueInDays: Long? = null,

    /** 到期时间 */
    val dueInAt: Long? = null,

    /** 是否逾期 */
    val overdue: Boolean? = null,
)
