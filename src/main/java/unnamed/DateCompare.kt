@file:JvmName("DateCompare")

package unnamed

import java.util.Calendar

/**
 * Compares the calendar days of [a] and [b] (year, month, day; the time of day is ignored):
 * negative when a is earlier, 0 on the same day, positive when a is later. A missing date
 * compares equal to anything.
 */
fun compareDate(a: Calendar?, b: Calendar?): Int {
    if (a == null || b == null) return 0
    val year = a.get(Calendar.YEAR).compareTo(b.get(Calendar.YEAR))
    if (year != 0) return year
    val month = a.get(Calendar.MONTH).compareTo(b.get(Calendar.MONTH))
    if (month != 0) return month
    return a.get(Calendar.DAY_OF_MONTH).compareTo(b.get(Calendar.DAY_OF_MONTH))
}
