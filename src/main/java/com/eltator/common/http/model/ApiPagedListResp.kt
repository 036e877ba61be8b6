package com.eltator.common.http.model

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * msg and traceId also accept the alternate keys listed. Data has no default.
 */
data class ApiPagedListResp<T>(
    var code: String? = null,
    @field:AlternateName("msg", alternate = ["message"]) var msg: String? = null,
    var data: PagedDataList<T>?,
    @field:AlternateName("traceId", alternate = ["trace_id"]) var traceId: String? = null,
)
