package unnamed

import java.util.Currency

/** Number helpers for money amounts. */
object NumberUtil {

    /**
     * How many fraction digits amounts in [currency] show: none for the currencies that
     * [MoneyFormatter.zeroDecimalCurrencies] lists, else the currency's own default (never negative).
     */
    @JvmStatic
    fun getFractionDigits(currency: Currency): Int =
        if (MoneyFormatter.zeroDecimalCurrencies.contains(currency.currencyCode)) 0
        else currency.defaultFractionDigits.coerceAtLeast(0)

    @JvmStatic
    fun fractionDigits(currency: Currency): Int = getFractionDigits(currency)
}
