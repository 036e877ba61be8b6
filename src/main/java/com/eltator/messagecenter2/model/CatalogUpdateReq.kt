package com.eltator.messagecenter2.model

/** Saves catalog [id] with its [productIds] and [name]. */
data class CatalogUpdateReq(
    val id: String,
    val productIds: List<String>,
    val name: String,
)
