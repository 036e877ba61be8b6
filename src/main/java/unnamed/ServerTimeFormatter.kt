/*
 * Formats dates and builds calendars in a server time zone. simpleTimeZone is a fixed-offset zone
 * built once from defaultTimeZone's offset at the supplier's current time, and the formatting,
 * calendar and date-format helpers all use it. getUtcOffsetString reads defaultTimeZone directly
 * instead. Setting timeZone replaces only defaultTimeZone; simpleTimeZone changes only through
 * fixedOffsetTimeZone.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlin.jvm.Volatile
import kotlin.math.abs

object ServerTimeFormatter {
    /**
     * The fields are volatile so that a value written on one thread is seen by readers on others
     * without locking.
     */
    @Volatile
    private var timeMillisSupplier: (() -> Long) = { System.currentTimeMillis() }

    @Volatile
    private var defaultTimeZone: TimeZone = TimeZone.getDefault()

    @Volatile
    var simpleTimeZone: SimpleTimeZone = run {
        val defaultZone = defaultTimeZone
        val rawOffset = defaultZone.getOffset(timeMillisSupplier())
        SimpleTimeZone(rawOffset, defaultZone.id)
    }
        private set

    val gmt8TimeZone: TimeZone = TimeZone.getTimeZone("GMT+8")

    /** The server's zone, as the last timezone update set it ([defaultTimeZone]). */
    var timeZone: TimeZone
        get() = defaultTimeZone
        set(value) { defaultTimeZone = value }

    /** The clock that zone offsets are taken at ([timeMillisSupplier]). */
    val currentTimeProvider: () -> Long get() = timeMillisSupplier

    /** The fixed-offset zone that dates are formatted in ([simpleTimeZone]). */
    var fixedOffsetTimeZone: SimpleTimeZone
        get() = simpleTimeZone
        set(value) { simpleTimeZone = value }

    fun formatDate(timeMillis: Long, pattern: String): String = timeMillis.formatDate(pattern)

    /** [timeMillis] in [pattern] and [locale], in the server's zone ("" on a bad pattern). */
    fun formatDateInLocale(timeMillis: Long, pattern: String, locale: Locale): String = timeMillis.format(pattern, locale)

    /** [timeMillis] in [pattern] and the device's default locale, in the server's zone. */
    @JvmStatic
    fun formatDateWithDefaultLocale(timeMillis: Long, pattern: String): String = formatDateInLocale(timeMillis, pattern, Locale.getDefault())

    /**
     * Returns "" for a blank pattern, a null receiver (the elvis return exits format itself) or an
     * invalid pattern that runCatching catches; a new SimpleDateFormat per call means no instance
     * is shared between threads.
     */
    fun Long?.format(pattern: String, locale: Locale): String {
        if (pattern.isBlank()) {
            return ""
        }
        return runCatching {
            SimpleDateFormat(pattern, locale).apply {
                timeZone = simpleTimeZone
            }.format(Date(this ?: return ""))
        }.getOrDefault("")
    }

    fun Long?.formatDate(pattern: String): String {
        return format(pattern, Locale.getDefault())
    }

    /**
     * For example, an offset of 28800 s gives "+8", 19800 s gives "+5:30", -3600 s gives "-1", and
     * 0 gives "".
     */
    fun getUtcOffsetString(): String {
        val offsetSeconds = defaultTimeZone.getOffset(timeMillisSupplier()) / 1000
        if (offsetSeconds == 0) return ""
        val abs = abs(offsetSeconds)
        val hours = abs / 3600
        val minutes = (abs % 3600) / 60
        val sign = if (offsetSeconds < 0) "-" else "+"
        return if (minutes == 0) "$sign$hours"
        else sign + String.format(Locale.ENGLISH, "%d:%02d", hours, minutes)
    }

    /**
     * Copies every field read in the server zone, including the time of day, into a GMT+8
     * calendar; with a UTC+0 server zone, a 10:00 reading becomes 10:00 GMT+8, eight hours earlier
     * in millis.
     */
    fun getDayStartMillis(timeMillis: Long): Long {
        val source = serverCalendar.apply {
            this.timeInMillis = timeMillis
        }
        val timeZone = gmt8TimeZone
        return Calendar.getInstance(timeZone).apply {
            clear()
            set(Calendar.YEAR, source.get(Calendar.YEAR))
            set(Calendar.MONTH, source.get(Calendar.MONTH))
            set(Calendar.DATE, source.get(Calendar.DATE))
            set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, source.get(Calendar.MINUTE))
            set(Calendar.SECOND, source.get(Calendar.SECOND))
            set(Calendar.MILLISECOND, source.get(Calendar.MILLISECOND))
        }.timeInMillis
    }

    fun getNullableDayStartMillis(timeMillis: Long?): Long? {
        return timeMillis?.let { getDayStartMillis(it) }
    }

    /**
     * Uses English so that month and day names do not follow the device locale.
     */
    fun getDateFormat(pattern: String): SimpleDateFormat {
        return getDateFormat(pattern, Locale.ENGLISH)
    }

    /**
     * Returns a new calendar each call, set to timeMillis when it is given and to the current time
     * otherwise.
     */
    fun getCalendar(timeMillis: Long? = null): Calendar {
        return serverCalendar.apply {
            if (timeMillis != null) {
                this.timeInMillis = timeMillis
            }
        }
    }

    /** A new Calendar holding the current time in the server time zone (or in [zone]). */
    fun getCurrentCalendar(zone: TimeZone = simpleTimeZone): Calendar =
        Calendar.getInstance(zone).apply { timeZone = zone }

    /** The server time zone, under the name some callers use. */
    val serverTimeZone: TimeZone get() = simpleTimeZone

    fun getDateFormat(pattern: String, locale: Locale): SimpleDateFormat {
        return SimpleDateFormat(pattern, locale).apply {
            timeZone = simpleTimeZone
        }
    }

    /** getDateFormat under the name other callers use. */
    fun getDateFormatForLocale(pattern: String, locale: Locale): SimpleDateFormat = getDateFormat(pattern, locale)

    /**
     * A getter, so each read builds a new Calendar in simpleTimeZone at the current time.
     */
    private val serverCalendar: Calendar
        get() = Calendar.getInstance(simpleTimeZone).apply {
            timeZone = simpleTimeZone
        }
}
