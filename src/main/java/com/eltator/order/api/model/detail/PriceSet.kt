/*
 * Holds optional store, settle and market MoneySet amounts; each defaults to null.
 */
package com.eltator.order.api.model.detail

data class PriceSet(
    val storeMoney: MoneySet? = null,
    val settleMoney: MoneySet? = null,
    val marketMoney: MoneySet? = null,
)
