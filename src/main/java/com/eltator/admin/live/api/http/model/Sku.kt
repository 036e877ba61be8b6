/*
 * Pairs a non-null SKU id with a mutable, non-null list of key strings.
 */
package com.eltator.admin.live.api.http.model

data class Sku(
    val keyList: MutableList<String>,
    val skuId: String,
)
