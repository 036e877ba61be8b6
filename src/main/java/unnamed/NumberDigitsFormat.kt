package unnamed

import java.text.NumberFormat
import java.util.Locale

/**
 * The number for display with exactly [fractionDigits] decimals and English grouping, as
 * [NumberFormatter] writes whole numbers: 1234L.format(0) gives "1,234", 12.5.format(2) "12.50".
 */
fun Number.format(fractionDigits: Int): String = NumberFormat.getInstance(Locale.ENGLISH).apply {
    minimumFractionDigits = fractionDigits
    maximumFractionDigits = fractionDigits
}.format(this)
