package com.eltator.customer.api.model

/** A tag to create on a customer: its text and its colours. */
data class TagCreationReqVO(
    val tagValue: String,
    val tagAttributes: TagAttribute
)
