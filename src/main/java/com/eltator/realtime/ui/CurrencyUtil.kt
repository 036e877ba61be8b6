package com.eltator.realtime.ui

import unnamed.MoneyFormatter

/** Amount texts of the realtime screens. */
object CurrencyUtil {
    /**
     * An amount in minor units with its currency's symbol and fraction digits, e.g. 12345 "USD"
     * -> "$123.45". A null or empty currency uses the shop's default currency.
     */
    @JvmStatic
    fun formatAuto(amount: Long, currency: String?): String = MoneyFormatter.formatAmount(amount, currency)
}
