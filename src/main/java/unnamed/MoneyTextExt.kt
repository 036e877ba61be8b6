package unnamed

import java.math.BigDecimal
import java.util.Currency

/**
 * The amount typed in this text, in hundredths of the currency unit (the unit MoneyFormatter
 * formats), e.g. "1,234.5" gives 123450; null when the text is blank or not a number.
 */
fun String?.fen(): Long? {
    val plain = this?.replace(",", "")?.trim()
    if (plain.isNullOrEmpty()) return null
    return try {
        BigDecimal(plain).movePointRight(2).toLong()
    } catch (e: NumberFormatException) {
        null
    }
}

/** This amount (hundredths of the unit) as text for editing: no symbol, the default currency's digits. */
fun Long.showCurrency(): String = MoneyFormatter.formatAmount(this, null, false, true)

/** How many digits the currency shows after the decimal point. */
fun Currency.fractionDigits(): Int = NumberUtil.getFractionDigits(this)
