/*
 * Holds a named integer stock value, with disable defaulting to false.
 */
package com.eltator.product.ui.stock.vb

data class LocationStockInfo(
    val name: String,
    val value: Int,
    val disable: Boolean = false
)
