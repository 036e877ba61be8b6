/*
 * Holds a chart figure, its optional comparison figure, its type, and the matching original and
 * comparison point series.
 */
package unnamed

import com.eltator.datacenter.api.model.TYPE
import com.eltator.framework.chart.line.DataPoint

data class LineChartModel(
    var value: Number,
    var compareValue: Number?,
    val type: TYPE,
    var origin: List<DataPoint>,
    var compare: List<DataPoint>?,
)
