package com.eltator.order.api.model.detail

import com.google.gson.annotations.SerializedName as AlternateName

class ModifyOrderStateRequestData(
        @field:AlternateName("status")
        val orderState: Int,
        val orderSeq: String,
        val sendEmail: Boolean? = null,
)
