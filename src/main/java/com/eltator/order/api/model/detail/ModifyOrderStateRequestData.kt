package com.eltator.order.api.model.detail

import unnamed.AlternateName

class ModifyOrderStateRequestData(
        @field:AlternateName("status")
        val orderState: Int,
        val orderSeq: String,
        val sendEmail: Boolean? = null,
)
