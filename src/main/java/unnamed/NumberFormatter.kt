package unnamed

import java.text.NumberFormat
import java.util.Locale

/** Whole numbers for display, with English grouping: 1234 gives "1,234". */
object NumberFormatter {
    @JvmStatic
    fun format(value: Number): String = NumberFormat.getInstance(Locale.ENGLISH).format(value)
}
