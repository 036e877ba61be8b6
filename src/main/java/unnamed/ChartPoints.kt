package unnamed

import com.eltator.framework.chart.line.DataPoint
import java.util.Calendar

/**
 * The points of a line chart over a time range: one per hour when the range is shorter than three
 * days (the same rule as the hourly/daily query period of the data centre), else one per day, each
 * at the start of its hour or day in the server time zone. A bucket takes the value of [rangeMap]
 * at its start, or 0 when it has none.
 */
fun buildDataPoints(startTime: Long, endTime: Long, rangeMap: Map<Long, Double>?): List<DataPoint> {
    if (endTime < startTime) return emptyList()
    val hourly = endTime - startTime < 3 * 24 * 60 * 60 * 1000L
    val cal = ServerTimeFormatter.getCurrentCalendar().apply { timeInMillis = startTime }
    truncate(cal, hourly)
    val points = ArrayList<DataPoint>()
    while (cal.timeInMillis <= endTime) {
        val ts = cal.timeInMillis
        points.add(DataPoint(ts, rangeMap?.get(ts) ?: 0.0))
        if (hourly) cal.add(Calendar.HOUR_OF_DAY, 1) else cal.add(Calendar.DAY_OF_MONTH, 1)
    }
    return points
}

private fun truncate(cal: Calendar, hourly: Boolean) {
    if (!hourly) cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
}

/**
 * [points] spread over the buckets of [startTime]..[endTime] (see [buildDataPoints]): each point
 * counts in the bucket it falls in, buckets without one get 0.
 */
fun fillMissingDates(startTime: Long, endTime: Long, points: List<DataPoint>): List<DataPoint> {
    val hourly = endTime - startTime < 3 * 24 * 60 * 60 * 1000L
    val cal = ServerTimeFormatter.getCurrentCalendar()
    val values = HashMap<Long, Double>()
    for (p in points) {
        if (p.timestamp <= 0) continue
        cal.timeInMillis = p.timestamp
        truncate(cal, hourly)
        values[cal.timeInMillis] = (values[cal.timeInMillis] ?: 0.0) + p.value
    }
    return buildDataPoints(startTime, endTime, values)
}

/** The chart line of one metric from its (sorted) points, over the requested range. */
fun buildLineChart(startTime: Long, endTime: Long, points: List<DataPoint>): List<DataPoint> =
    fillMissingDates(startTime, endTime, points)

object ChartPoints {
    /** Zero points over the range (or the values of [rangeMap]), for a chart that has no data yet. */
    @JvmStatic
    fun placeholderPoints(startTime: Long, endTime: Long, rangeMap: Map<Long, Double>?): List<DataPoint> =
        buildDataPoints(startTime, endTime, rangeMap)
}
