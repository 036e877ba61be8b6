package unnamed

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * A chart selection listener that fills a marker's content when a line point is selected. The
 * chart hands over its entry as a plain [Entry]; points of the app's line charts are
 * [ChartEntryValue]s and go on to [onValueSelected] with their highlight.
 */
interface MarkerContentUpdater : OnChartValueSelectedListener {
    fun onValueSelected(entry: ChartEntryValue, highlight: Highlight)

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e is ChartEntryValue && h != null) onValueSelected(e, h)
    }

    override fun onNothingSelected() {}
}
