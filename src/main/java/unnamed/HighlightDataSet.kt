/*
 * Sets up an MPAndroidChart LineDataSet for one trend line. It draws no circles or value labels,
 * uses a 2-width line in the given colour, is dashed when LineConfig says so, and shows only a
 * thin dashed vertical highlight in fixed grey. The label joins name and dashed flag.
 */
package unnamed

import android.graphics.Color
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.eltator.framework.common.ext.dpToPxFloat

class HighlightDataSet(entries: ArrayList<Entry>, value: Int, val config: LineConfig) : LineDataSet(entries, "${config.name}_${config.dashed}") {

    init {
        setDrawCircleHole(false)
        setDrawCircles(false)
        setDrawHorizontalHighlightIndicator(false)
        setDrawVerticalHighlightIndicator(true)
        setDrawValues(false)
        if (config.dashed) {
            enableDashedLine(10f, 10f, 0f)
        }
        lineWidth = 2f
        setColor(value)
        // The dash and gap lengths are 2dp rounded to whole pixels. At 3x density, 6 plus 0.5
        // truncates to 6.
        enableDashedHighlightLine((2.dpToPxFloat() + 0.5f).toInt().toFloat(), (2.dpToPxFloat() + 0.5f).toInt().toFloat(), 0f)
        highlightLineWidth = 0.32f
        highLightColor = Color.parseColor("#7A8499")
    }

    class LineConfig(val name: String, val dashed: Boolean, val formatter: LineValueFormatter?) {
        /** The compare period's line is the dashed one. */
        val isCompare: Boolean get() = dashed
    }
}
