/*
 * Picks chart label formats from the spacing of the first two points: exactly one hour apart gives
 * hourly labels, and any other spacing gives daily ones.
 */
package unnamed

import com.eltator.framework.chart.line.DataPoint
import java.text.SimpleDateFormat

object ChartDateFormats {
    @JvmStatic
    fun chooseDateTimeFormat(data: List<DataPoint>): SimpleDateFormat {
        return when {
            // This needs more than two points, so two points one hour apart still get "yyyy-MM-dd"
            // here, while chooseDateFormat gives "HH:00".
            data.size > 2 && data[1].timestamp - data[0].timestamp == 60 * 60 * 1000L -> {
                ServerTimeFormatter.getDateFormat("yyyy-MM-dd HH:00")
            }
            else -> {
                ServerTimeFormatter.getDateFormat("yyyy-MM-dd")
            }
        }
    }

    @JvmStatic
    fun chooseDateFormat(data: List<DataPoint>): SimpleDateFormat {
        return when {
            data.size >= 2 && data[1].timestamp - data[0].timestamp == 60 * 60 * 1000L -> {
                ServerTimeFormatter.getDateFormat("HH:00")
            }
            else -> {
                ServerTimeFormatter.getDateFormat("MM-dd")
            }
        }
    }
}
