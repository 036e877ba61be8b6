/*
 * Logistics categories for a product: normal, frozen or cold chain.
 */
package com.eltator.product.api.model

enum class LogisticsType {
    //常规
    NORMAL,
    FROZEN,
    COLD_CHAIN
}
