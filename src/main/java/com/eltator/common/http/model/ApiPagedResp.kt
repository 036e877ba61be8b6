/*
 * Response envelope whose data is a PagedData; msg and traceId each also accept an alternate JSON
 * key.
 */
package com.eltator.common.http.model

import com.google.gson.annotations.SerializedName

data class ApiPagedResp<T>(
    var code: String? = null,
    @field:SerializedName("msg", alternate = ["message"]) var msg: String? = null,
    var data: PagedData<T>?,
    @field:SerializedName("traceId", alternate = ["trace_id"]) var traceId: String? = null,
)
