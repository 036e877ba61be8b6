/*
 * Start and end stock bounds, either of which may be null.
 */
package com.eltator.product.ui.fillter

import java.io.Serializable

data class FillterRangeStock(
    var startStock:Int? = null,
    var endStock:Int? = null
):Serializable
