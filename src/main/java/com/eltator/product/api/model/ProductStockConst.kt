/*
 * Symmetric upper and lower limits for a stock quantity.
 */
package com.eltator.product.api.model

object ProductStockConst {
    const val MAX_STOCK = 999999999

    const val MIN_STOCK = -999999999
}
