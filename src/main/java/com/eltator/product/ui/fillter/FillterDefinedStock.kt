/*
 * One stock quantity used when a filter has no range.
 */
package com.eltator.product.ui.fillter

import java.io.Serializable

data class FillterDefinedStock(
    var stock:Int? = null
): Serializable
