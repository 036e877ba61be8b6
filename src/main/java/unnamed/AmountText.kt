package unnamed

/** [MoneyFormatter] under the name the amount input code uses. */
typealias AmountFormatter = MoneyFormatter

/** This amount text in hundredths (see [MoneyFormatter.parseAmount]), null if it is no number. */
fun String.parseAmount(): Long? = MoneyFormatter.parseAmount(this)

/** This amount text in hundredths (see [MoneyFormatter.parseAmount]), null if it is no number. */
fun String.toDecimalAmount(): Long? = MoneyFormatter.parseAmount(this)
