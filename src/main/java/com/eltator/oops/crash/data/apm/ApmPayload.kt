package com.eltator.oops.crash.data.apm

import unnamed.AlternateName

/**
 * stackTrace may be omitted by callers; it then holds an empty frame list.
 */
data class ApmPayload(
    val type: String,
    val message: String,
    @field:AlternateName("stackTrace") val stackTrace: ApmStackTrace = ApmStackTrace(),
    val data: ApmPayloadData
)
