/*
 * Holds extra info under the JSON key ext_info and an attachment list that may be null.
 */
package com.eltator.oops.crash.data.apm

import com.google.gson.annotations.SerializedName

data class ApmPayloadData(
    @field:SerializedName("ext_info") val extInfo: ApmExtInfo,
    val attachments: List<ApmAttachment>?
)
