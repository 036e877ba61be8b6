package com.eltator.product.ui.fillter

import java.io.Serializable

/**
 * Either end may be null for an open range; sort() orders them.
 */
data class FillterRangeStock(
    val startStock:Int? = null,
    val endStock:Int? = null
):Serializable
