/*
 * One tax line: number, title, rate and type as strings, plus a price.
 */
package com.eltator.order.api.model

data class TaxLine(
    val taxNo: String?,
    val title: String?,
    val rate: String?,
    val type: String?,
    val price: Long?,
)
