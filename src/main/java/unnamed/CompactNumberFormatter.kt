/*
 * Formats chart values and axis labels as short strings with a magnitude suffix. Numbers below
 * 1000 in absolute value go through plainFormat. Larger ones are rendered by scientificFormat,
 * whose exponent is a multiple of three. The two exponent digits are then swapped for a suffix,
 * and results longer than five characters are re-rounded to two decimals.
 */
package unnamed

import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

open class CompactNumberFormatter : IValueFormatter, IAxisValueFormatter {
    // 数量级单位：千、百万、十亿、万亿
    val suffixes = arrayOf("", "K", "M", "B", "T")

    // 数字格式化为带单位的字符串
    open fun formatCompact(number: Double): String {
        val absNumber = abs(number)
        if (absNumber < 1_000) {
            return plainFormat.format(number)
        }

        val scientificNotation = scientificFormat.format(number)

        val lastDigit = Character.getNumericValue(scientificNotation[scientificNotation.length - 1])

        // The last two characters are the exponent digits, which "E00" prints as at least two;
        // e.g. "E06" gives 6, normalizedExponent 2 and suffix "M".
        val numericExponent = ("" + Character.getNumericValue(scientificNotation[scientificNotation.length - 2]) + lastDigit).toInt()
        val normalizedExponent = numericExponent / 3

        // coerceAtMost clamps exponents of 15 and above to "T".
        val updatedNotation = scientificNotation.replace("E[0-9][0-9]".toRegex(), suffixes[normalizedExponent.coerceAtMost(suffixes.size - 1)])
        return if (updatedNotation.length > 5) {
            // Drops the one-character suffix, re-rounds the mantissa HALF_UP to two decimals and
            // reattaches the suffix; Locale.ENGLISH symbols keep '.' so parseDouble accepts the
            // text.
            val valueToFormat = java.lang.Double.parseDouble(updatedNotation.substring(0, updatedNotation.length - 1))
            LiveUtils.concatStrings(plainFormat.format(valueToFormat), updatedNotation.substring(updatedNotation.length - 1))
        } else {
            updatedNotation
        }
    }

    final override fun getFormattedValue(value: Float, entry: com.github.mikephil.charting.data.Entry?, handler: com.github.mikephil.charting.utils.ViewPortHandler?): String {
        return "${formatCompact(value.toDouble())}"
    }

    final override fun getFormattedValue(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
        // 使用 formatCompact 方法格式化数字
        return "${formatCompact(value.toDouble())}"
    }

    companion object {
        // 定义一个科学计数法格式化器
        val scientificFormat: DecimalFormat = DecimalFormat("###E00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))

        // 定义一个数字格式化器
        val plainFormat: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH).apply {
            maximumFractionDigits = 2 // 最多保留两位小数
            roundingMode = RoundingMode.HALF_UP // 配置舍入模式
        }
    }
}
