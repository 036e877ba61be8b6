/*
 * Compact formatter that returns MoneyFormatter's default symbol for exactly zero and otherwise
 * defers to the parent's format.
 */
package unnamed

class DoubleFormatter : ScaledPercentFormatter() {
    override fun formatCompact(value: Double): String {
        if (value == 0.0) {
            return MoneyFormatter.getDefaultSymbol()
        }
        return super.formatCompact(value)
    }
}
