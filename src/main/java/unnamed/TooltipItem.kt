package unnamed

/**
 * One row of a line chart's tooltip: the series colour and name, the value text [tip] of the
 * selected point ([entryValue]), the series index, and whether it belongs to the compare period.
 * [percent] (the change against the compare value, in percent) shows when [showPercent] is set.
 */
class TooltipItem(
    val color: Int,
    val label: String,
    val tip: String,
    val entryValue: ChartEntryValue?,
    val index: Int,
    val isCompare: Boolean,
) {
    var percent: Double? = null
    var showPercent: Boolean = false

    /** The percent cell keeps its room but shows nothing when set; no caller sets it yet. */
    var noChange: Boolean = false

    // The names the tooltip adapter reads.
    val colorInt: Int get() = color
    val data: String get() = tip
    val isSupportCompare: Boolean get() = showPercent
    val growthRate: Double? get() = percent
}

/** The tooltip adapter's name for [TooltipItem]. */
typealias ChartTooltipItem = TooltipItem
