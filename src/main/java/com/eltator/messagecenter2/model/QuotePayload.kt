/*
 * Gson maps the JSON key "template_type" to templateType, while text keeps its name.
 */
package com.eltator.messagecenter2.model

import com.google.gson.annotations.SerializedName

data class QuotePayload(
    val text: String?,
    @SerializedName("template_type")
    val templateType: String?
)
