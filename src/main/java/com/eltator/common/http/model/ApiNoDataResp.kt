package com.eltator.common.http.model

/**
 * Envelope without a payload; the two trace id spellings are read into separate fields.
 */
data class ApiNoDataResp(var code: String? = null, var traceId: String? = null, var trace_id: String? = null)
