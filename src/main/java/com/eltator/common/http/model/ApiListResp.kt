package com.eltator.common.http.model

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * msg and traceId also accept the alternate keys listed. Data has no default.
 */
data class ApiListResp<T>(
    var code: String? = null,
    @field:AlternateName("msg", alternate = ["message"]) var msg: String? = null,
    var data: List<T>?,
    @field:AlternateName("traceId", alternate = ["trace_id"]) var traceId: String? = null,
)
