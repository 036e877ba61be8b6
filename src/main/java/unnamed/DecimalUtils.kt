package unnamed

/** Number texts. */
object DecimalUtils {
    /** [value] with at most two decimals, grouped, e.g. 1234.565 gives "1,234.57". */
    @JvmStatic
    fun formatNumber(value: Double): String = NumberFormatUtil.formatNumber(value, 2)
}
