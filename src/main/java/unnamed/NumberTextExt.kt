package unnamed

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * An amount given as text ("1234.5") shown as a price of the shop currency: "¥1,234.50".
 * Text that is not a number is returned as it is.
 */
fun String.toPrice(): String {
    val amount = toBigDecimalOrNull() ?: return this
    val nf = NumberFormat.getInstance(Locale.ENGLISH).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
        roundingMode = RoundingMode.HALF_UP
    }
    return MoneyFormatter.defaultCurrency.symbol + nf.format(amount)
}

/** The number with at most two decimals and no trailing zeros: 12.5 gives "12.5", 3.0 gives "3". */
fun Double.toStr(): String =
    java.math.BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** Grouped number text for tables: 1234567 gives "1,234,567". */
fun Number.formatNumber(): String = NumberFormat.getInstance(Locale.ENGLISH).format(this)

/** A count as grouped text, the same as [formatNumber]. */
fun Number.formatCount(): String = formatNumber()

/** At most two fraction digits, grouped, rounded half up: 12.345 gives "12.35". */
fun Number.formatDecimal(): String = NumberFormatUtil.formatNumber(this, 2)
