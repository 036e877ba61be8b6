/*
 * Formats numbers as English-locale strings with comma grouping and half-up rounding.
 * formatBigDecimal parses the text and picks the digit count from a flag, then formatNumber does
 * the formatting.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

object NumberFormatUtil {

    private const val NUMBER_TWO_DIGITS = 2

    /**
     * 保留数字位数，不涉及到货币单位
     */
    @JvmStatic
    fun formatBigDecimal(
            flag: Int,
            bigDecimalStr: String
    ): String {
        // Only bit 0x2 of the flag counts: if it is set, up to two decimals are kept; if it is
        // clear, none are. So "1234.565" becomes "1,234.57" or "1,235".
        val shouldPrecise = (flag and 0x2) != 0
        val precise = if (shouldPrecise) NUMBER_TWO_DIGITS else 0
        return try {
            // Unparseable text such as "abc" makes the constructor throw, and the result is then
            // an empty string.
            val decimal = BigDecimal(bigDecimalStr)
            formatNumber(decimal, precise)
        } catch (e: Exception) {
            ""
        }
    }

    fun formatNumber(number: Number, precise: Int): String {
        return try {
            val numberFormat = NumberFormat.getInstance(Locale.ENGLISH)
            // This sets a maximum only, so trailing zeros are dropped: 1234.5 stays "1,234.5".
            numberFormat.maximumFractionDigits = precise
            numberFormat.roundingMode = RoundingMode.HALF_UP
            numberFormat.format(number)
        } catch (e: Exception) {
            AppLogger.d("format number error %s", e.message)
            number.toString()
        }
    }

    /** Groups the digits with commas ("1234" gives "1,234"), by [formatBigDecimal]'s rules. */
    @JvmStatic
    fun formatThousands(flag: Int, numberStr: String): String = formatBigDecimal(flag, numberStr)
}
