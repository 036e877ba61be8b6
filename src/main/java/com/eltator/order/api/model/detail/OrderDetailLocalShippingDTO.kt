/*
 * Local shipping remark, phone and phone area code; every field is nullable.
 */
package com.eltator.order.api.model.detail

data class OrderDetailLocalShippingDTO(
      val localShippingRemark: String? = null,
      val localShippingPhone: String? = null,
      val localShippingPhoneAreaCode: String? = null,
)
