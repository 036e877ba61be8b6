/*
 * Formats compact numbers after dividing non-zero values by 100, e.g. 2500.0 becomes 25.0.
 */
package unnamed

open class ScaledPercentFormatter : CompactNumberFormatter() {

    override fun formatCompact(value: Double): String {
        return if (value == 0.0) {
            super.formatCompact(value)
        } else {
            super.formatCompact(value / 100.0)
        }
    }
}
