/*
 * Formats and parses money amounts held as hundredths in a chosen currency. Both format methods
 * divide by 100 and print with English grouping, HALF_UP rounding and fraction digits from
 * NumberUtil for that currency; if formatting throws, they fall back to the BigDecimal text.
 * parseAmount goes the other way, for the default currency only. defaultCurrency is shared mutable
 * state that every method reads.
 */
package unnamed

import kotlin.math.roundToLong

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object MoneyFormatter {

    val zeroDecimalCurrencies  = hashSetOf<String>()

    var defaultCurrency: Currency = Currency.getInstance("CNY")

    val HUNDRED = BigDecimal(100)

    init {
       zeroDecimalCurrencies.addAll(
           arrayListOf("TWD","CLP","VND","HUF","UGX","VUV","XPF","JPY","RWF","KMF","XAF","GNF",
               "DJF", "KRW","CVE", "RUB","BIF","ISK","XOF", "PYG","UYI")
       )
    }

    fun formatAmount(number: Number, currencyStr: String? = null, withSymbol: Boolean = true, padZero: Boolean = true): String {
        var currency = defaultCurrency
        if (!currencyStr.isNullOrEmpty() && currencyStr != defaultCurrency.currencyCode){
            // An unknown code makes Currency.getInstance throw, and because this call sits outside
            // the try, the exception reaches the caller.
            currency = Currency.getInstance(currencyStr)
        }
        val symbol = if(withSymbol)currency.symbol else ""
        var bigNum = BigDecimal(number.toString())
        // Input is in hundredths, so 12345 becomes 123.45. Division by 100 always terminates, so
        // divide() without a MathContext does not throw here.
        bigNum = bigNum.divide(HUNDRED)

        val fractionDigits = NumberUtil.getFractionDigits(currency)

        val numStr = try {
            val nf = NumberFormat.getInstance(Locale.ENGLISH).apply {
                maximumFractionDigits = fractionDigits
                // Without padZero, trailing zeros are dropped: at two fraction digits, 12300
                // prints as 123 rather than 123.00.
                if(padZero){
                    minimumFractionDigits = fractionDigits
                }
                roundingMode = RoundingMode.HALF_UP
            }
            nf.format(bigNum)
        }catch (t:Exception){
            AppLogger.logger.d("format number error %s",t.message)
            bigNum.toString()
        }

        return LiveUtils.concatStrings(symbol,numStr)
    }

    // Bit 0x10 of flags drops the space between the symbol and the amount
    fun formatSignedAmount(number: Number, currencyStr: String?, flags: Int): String{
        val withSpace = (flags and 0x10) == 0
        var currency = defaultCurrency
        if (!currencyStr.isNullOrEmpty() && currencyStr != defaultCurrency.currencyCode){
            currency = Currency.getInstance(currencyStr)
        }
        // The sign is read from the text, every '-' is stripped, and the sign is placed back
        // before the symbol. For example, -12345 gives "-<symbol> 123.45" at two digits with the
        // space kept.
        val negative = if(number.toString().startsWith("-")) "-" else ""
        val symbol = currency.symbol
        val num = BigDecimal(number.toString().replace("-","")).divide(HUNDRED)
        val spaceStr = if (withSpace) " " else ""
        val fractionDigits = NumberUtil.getFractionDigits(currency)
        val numStr = try {
            val nf = NumberFormat.getInstance(Locale.ENGLISH).apply {
                maximumFractionDigits = fractionDigits
                minimumFractionDigits = fractionDigits
                roundingMode = RoundingMode.HALF_UP
            }
            nf.format(num)
        }catch (t:Exception){
            AppLogger.logger.d("format number error %s",t.message)
            num.toString()
        }

        return "$negative$symbol$spaceStr$numStr"
    }

    fun getDefaultSymbol():String{
        return defaultCurrency.symbol
    }

    fun parseAmount(valueText: String):Long?{
        // The return inside the lambda exits parseAmount directly, so the onFailure/getOrNull
        // chain supplies null only when something inside throws.
        return runCatching {
            val symbol = defaultCurrency.symbol
            var textAfterRemoveSymbol = valueText.removePrefix(symbol).trim()
            // Empty text after removing the symbol gives null. Example: "1,234.56" parses to
            // 1234.56, times 1000 rounds to 1234560, and Long division by 10 gives 123456
            // hundredths.
            return if (textAfterRemoveSymbol.isNotEmpty()) {
                val number = try{
                    NumberFormat.getInstance(Locale.ENGLISH)
                        .parse(textAfterRemoveSymbol)
                }catch (t:Exception){
                    AppLogger.logger.d("format number error %s",t.message)
                    null
                }
                (number?.toDouble()?.times(1000))?.roundToLong()?.div(10)
            } else null
        }.onFailure { AppLogger.logger.e(it) }.getOrNull()
    }
}
