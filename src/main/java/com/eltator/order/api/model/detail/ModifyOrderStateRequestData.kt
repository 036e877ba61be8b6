/*
 * Requests an order state change; Gson reads and writes orderState under the JSON key status.
 */
package com.eltator.order.api.model.detail

import com.google.gson.annotations.SerializedName

class ModifyOrderStateRequestData(
        @field:SerializedName("status")
        val orderState: Int,
        val orderSeq: String,
        val sendEmail: Boolean? = null,
)
