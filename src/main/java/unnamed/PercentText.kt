package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A percentage sent to the server (width, position of a stick item) in its plain form: rounded
 * to two decimals, without trailing zeros ("91.460" -> "91.46", "0.0" -> "0"). Text that is not
 * a number is returned unchanged.
 */
fun String.normalize(): String {
    val value = trim().toBigDecimalOrNull() ?: return this
    return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().let {
        if (it.compareTo(BigDecimal.ZERO) == 0) "0" else it.toPlainString()
    }
}
