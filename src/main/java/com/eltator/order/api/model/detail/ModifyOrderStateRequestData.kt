package com.eltator.order.api.model.detail

import unnamed.JsonName

class ModifyOrderStateRequestData(
        @field:JsonName("status")
        val orderState: Int,
        val orderSeq: String,
        val sendEmail: Boolean? = null,
)
