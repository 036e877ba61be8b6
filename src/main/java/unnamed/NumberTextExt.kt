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
    java.math.BigDecimal(this).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
