package com.eltator.messagecenter2.model

import unnamed.uf3

/**
 * The annotation gives templateType the snake_case key "template_type".
 */
data class QuotePayload(
    val text: String?,
    @uf3("template_type")
    val templateType: String?
)
