/*
 * Pairs a Long amount with its currency code; both have defaults when omitted.
 */
package com.eltator.order.api.model.detail

data class MoneySet(val amount: Long = 0L, val currencyCode: String = "")
