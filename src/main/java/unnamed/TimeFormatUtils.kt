/*
 * Formats server timestamps for display. formatChatTime measures whole days back from 23:59:59
 * today, so anything less than a day before that shows only the time. formatDisplayTime compares
 * calendar year and day of year directly. Both pick a date pattern from string resources when the
 * year or day differs.
 */
package unnamed

import com.eltator.admin.R

import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.max

object TimeFormatUtils {

    /**
     * 1. today: ahh:mm
     * 2. before today, same year: month and day, then ahh:mm
     * 3. before today, other year: year, month and day, then ahh:mm
     **/
    fun formatChatTime(serverTime: Long): String {
        val nowCalendar = ServerTimeFormatter.getCurrentCalendar()
        // apply returns the same object, so nowCalendar is also moved to the end of today, but its
        // year is unchanged.
        val todayLastTime = nowCalendar.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        val todayYear = nowCalendar[Calendar.YEAR]

        val serverCalendar = ServerTimeFormatter.getCalendar(serverTime)
        val diff = todayLastTime.timeInMillis - serverTime
        // Times after today's end give a negative diff, which is clamped to 0, so they format as
        // today.
        val dayDiff = max(diff, 0L) / (24 * 60 * 60 * 1000)
        val pattern = if (dayDiff == 0L) {
            "ahh:mm"
        } else {
            val penalString = if (todayYear != serverCalendar[Calendar.YEAR]) {
                AppContextHolder.get().getString(R.string.Analytics_Yyyy_M_D)
            } else {
                AppContextHolder.get().getString(R.string.Analytics_M_D)
            }
            "$penalString ahh:mm"
        }

        return ServerTimeFormatter.getDateFormatForLocale(pattern, Locale.getDefault()).format(serverCalendar.time)
    }

    fun formatDisplayTime(serverTime: Long): String {
        // This is the fallback formatter, used if getCalendar or the resource lookup throws; when
        // no calendar was built, the current Date is formatted instead.
        var simpleDateFormat = ServerTimeFormatter.getDateFormatForLocale("", Locale.US)
        val nowCalendar = ServerTimeFormatter.getCalendar(null)
        var dbCalendar: Calendar? = null
        try {
            dbCalendar = ServerTimeFormatter.getCalendar(null).apply {
                timeInMillis = serverTime
            }
            val pattern = if (nowCalendar[Calendar.YEAR] != dbCalendar[Calendar.YEAR]) {
                AppContextHolder.get().getString(R.string.Analytics_Yyyy_M_D)
            } else if (nowCalendar[Calendar.DAY_OF_YEAR] != dbCalendar[Calendar.DAY_OF_YEAR]) {
                AppContextHolder.get().getString(R.string.Analytics_M_D)
            } else {
                "aa h:mm"
            }
            simpleDateFormat = ServerTimeFormatter.getDateFormatForLocale(pattern, Locale.getDefault())
        } catch (t: Throwable) {
            Logger2.instance.error(t)
        }
        return simpleDateFormat.format(dbCalendar?.time ?: Date())
    }
}
