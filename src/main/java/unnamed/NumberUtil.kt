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

    /**
     * An amount in hundredths as a plain number with grouping: 123456 gives "1,234.56" with
     * [showDecimal] and "1,234.56" cut to what it needs without ("1,200" for 120000).
     */
    @JvmStatic
    fun format(amount: Long, showDecimal: Boolean): String {
        val nf = java.text.NumberFormat.getInstance(java.util.Locale.ENGLISH).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = if (showDecimal) 2 else 0
            roundingMode = java.math.RoundingMode.HALF_UP
        }
        return nf.format(java.math.BigDecimal(amount).divide(MoneyFormatter.HUNDRED))
    }

    /** A money amount in hundredths of the default currency, without its symbol. */
    @JvmStatic
    fun formatPrice(price: Long, toDecimalPlace: Boolean): String =
        MoneyFormatter.formatAmount(price, null, false, toDecimalPlace)

    /** Amount text (as [MoneyFormatter.parseAmount] reads it) in hundredths, null if not a number. */
    @JvmStatic
    fun parseLongOrNull(text: String): Long? = MoneyFormatter.parseAmount(text)
}
