/*
 * Turns a chosen period type, an optional custom date span and a compare setting into millisecond
 * ranges for a data-center time picker, and formats dates for display. buildTimeInfo checks the
 * custom span, falls back to a stored default type when it is unusable, resolves start and end
 * through getDateByType or the custom dates, then calls buildCompareRange for the whole range and,
 * when the range reaches today, again for a range cut at the current hour. Calendars come from
 * ServerTimeFormatter.getCurrentCalendar and are changed in place by the setStartOfDay,
 * setEndOfDay and setEndOfHour extensions. getDateNow, getAnalysisTimeInfo and limitToTodayEnd
 * read the wall clock; the other builders take an explicit reference time.
 */
package com.eltator.datacenter.timepicker

import com.eltator.admin.R
import com.eltator.datacenter.api.model.CompareSetting
import com.eltator.datacenter.api.model.DateType
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.timepicker.DateRangeUtils.TimeInfo.Inner
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.JANUARY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.MONDAY
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Date
import unnamed.Logger2
import unnamed.getStringResource
import unnamed.ServerTimeFormatter

object DateRangeUtils {

    /**
     * 获取时间范围
     */
    fun buildTimeInfo(
        type: PeriodType,
        period: DatacenterDataKV.CustomPeriod?,
        setting: CompareSetting,
        referenceTime: Long,
    ): TimeInfo {
        var period = period
        // A custom period survives only when both dates are present and start <= end; a reversed
        // or half-empty period becomes null here, which for CUSTOM triggers the fallback below.
        period = period?.takeIf {
            val start = it.start?.time
            val end = it.end?.time
            start != null && end != null && start <= end
        }

        var type = type
        // Non-custom types ignore the period entirely, so only CUSTOM with no valid period needs a
        // replacement type.
        if (type == PeriodType.CUSTOM && period == null) {
            // 异常情况，降级
            val fallback = DatacenterDataKV.defaultPeriod
            Logger2.tagger.setTag("DateUtils")
            Logger2.tagger.log("Invalid custom period, fallback to %s", fallback)
            type = fallback
        }
        val curDateTime = getCalendar(referenceTime) // 当前时间
        val start = when {
            type != PeriodType.CUSTOM -> getDateByType(type.start, referenceTime = referenceTime)
            else -> {
                // Custom ranges are widened to whole days: the start is taken at 00:00:00.000 of
                // its day.
                getCalendar(period?.start?.time ?: referenceTime).apply { setStartOfDay() }.time
            }
        }
        // 是否是今天
        val isToday = type == PeriodType.CUSTOM && period?.end?.let {
            getCalendar(it.time).run { get(YEAR) == curDateTime.get(YEAR) && get(DAY_OF_YEAR) == curDateTime.get(DAY_OF_YEAR) }
        } ?: false
        // 结束时间是否包含今天
        val includesToday = type.end == DateType.TODAY_END || isToday
        val end = if (type == PeriodType.CUSTOM) {
            getCalendar(period?.end?.time ?: referenceTime).apply { setEndOfDay() }.time
        } else {
            getDateByType(type.end, referenceTime = referenceTime)
        }
        val timeRange = Inner(start.time, end.time)
        // With NONE both compare fields stay null and no compare range is computed.
        if (setting == CompareSetting.NONE) {
            return TimeInfo(timeRange, null, null)
        }
        val compare = buildCompareRange(start, end, setting, type)
        // 截止到当前小时结束的对比时间范围
        var compareToday: Inner? = null
        // The cut range keeps the same start but ends at the reference hour, e.g. THIS_WEEK_START
        // on Wednesday 14:20 gives Monday 00:00 to Wednesday 14:59:59; LAST_PERIOD then counts 2
        // whole days + 1 = 3 and shifts both ends back 3 days.
        if (includesToday) {
            val endOfDay = getCalendar(referenceTime).run { setEndOfHour();time }
            compareToday = buildCompareRange(start, endOfDay, setting, type)
        }

        return TimeInfo(timeRange, compare, compareToday)
    }

    fun formatDate(date: Date?, showYear: Boolean): String {
        // A null date yields an empty string, not an exception.
        if (date == null) return ""
        val format = when {
            !showYear -> getStringResource(R.string.Analytics_M_D)
            else -> getStringResource(R.string.Analytics_Yy_M_D)
        }
        val formatter = ServerTimeFormatter.getDateFormat(format)
        return formatter.format(date)
    }

    fun formatDateRange(type: PeriodType, start: Date, end: Date): String {
        // The year is judged by the wall clock, not by any reference time, so a range is shown
        // with years as soon as either end lies outside the current year.
        val today = getYear(getDateNow(DateType.TODAY_END))
        val format = when {
            getYear(start) != today || getYear(end) != today -> getStringResource(R.string.Analytics_Yy_M_D)
            else -> getStringResource(R.string.Analytics_M_D)
        }
        val formatter = ServerTimeFormatter.getDateFormat(format)
        val startText = formatter.format(start)
        val endText = formatter.format(end)
        // YESTERDAY and TODAY show only the end text; other types collapse to one text when both
        // ends format the same, e.g. a single-day custom range.
        return when (type) {
            // 单天
            PeriodType.YESTERDAY, PeriodType.TODAY -> endText
            else -> when {
                // 多天
                startText == endText -> startText
                else -> "$startText - $endText"
            }
        }
    }

    /**
     * 对比时间范围
     */
    fun buildCompareRange(startTime: Date, endTime: Date, compareSetting: CompareSetting, type: PeriodType): Inner {
        val c = ServerTimeFormatter.getCurrentCalendar()
        return when (compareSetting) {
            CompareSetting.LAST_PERIOD -> {
                // Counts whole days plus one, e.g. Monday 00:00 to Sunday 23:59:59 is 6 full days,
                // so count is 7 and the compare range is the previous week; LAST_24_HOUR is forced
                // to 1 day.
                val count = (((endTime.time - startTime.time) / (24 * 60 * 60 * 1000)).toInt() + 1).run {
                    if (type == PeriodType.LAST_24_HOUR) 1 else this
                }
                c.time = startTime
                // Shifting by DAY_OF_MONTH keeps the wall-clock time of each end even when the
                // span crosses a daylight-saving change.
                c.add(DAY_OF_MONTH, -count)
                val start = c.time
                // 结束时间
                c.time = endTime
                c.add(DAY_OF_MONTH, -count)
                val end = c.time
                Inner(start.time, end.time)
            }
            CompareSetting.PERIOD_LAST_YEAR -> {
                // 上一年同期
                c.time = startTime
                // GregorianCalendar clamps an invalid day, so February 29 maps to February 28 of
                // the year before.
                c.add(YEAR, -1)
                val start = c.time
                // 结束时间
                c.time = endTime
                c.add(YEAR, -1)
                val end = c.time
                Inner(start.time, end.time)
            }
            else -> {
                // Any other setting returns the input range unchanged.
                Inner(startTime.time, endTime.time)
            }
        }
    }

    /**
     * Mutates and returns c; quarter 0 is the current quarter and negative values count back, e.g.
     * -1 is the previous one.
     */
    fun getQuarterStart(c: Calendar, quarter: Int): Date {
        // Position inside the quarter: 1 for its first month, 2 for the second, 0 for the third,
        // e.g. May (MONTH 4) gives 5 % 3 = 2.
        val month = (c.get(MONTH) + 1) % 3
        // 移到目标季度的首月
        if (month > 0) {
            // May with quarter 0 moves 0 - 2 + 1 = -1 month to April; with quarter -1 it moves -4
            // months to January.
            c.add(MONTH, quarter * 3 + -month + 1)
        } else {
            // A third month such as June moves quarter * 3 - 2, so quarter 0 lands on April as
            // well.
            c.add(MONTH, quarter * 3 - 2)
        }
        c.set(DAY_OF_MONTH, 1)
        c.setStartOfDay()
        return c.time
    }

    /**
     * Only a negative quarter moves the calendar; otherwise the result is simply the end of c's
     * current day.
     */
    fun getQuarterEnd(c: Calendar, quarter: Int): Date {
        val month = (c.get(MONTH) + 1) % 3
        // 移到目标季度之后一个季度的首月，日期设为0号即目标季度的最后一天
        if (quarter < 0) {
            if (month > 0) {
                // May with quarter -1 moves 0 - 2 + 1 = -1 month to April, and day 0 below then
                // gives March 31.
                c.add(MONTH, (quarter + 1) * 3 + -month + 1)
            } else {
                c.add(MONTH, quarter * 3 + 1)
            }
            // Day 0 relies on the calendar's lenient mode rolling back to the last day of the
            // previous month.
            c.set(DAY_OF_MONTH, 0)
        }
        c.setEndOfDay()
        return c.time
    }

    /**
     * The year is read in the server calendar's time zone, not the device default.
     */
    fun getYear(date: Date): Int {
        val calendar = ServerTimeFormatter.getCurrentCalendar()
        calendar.time = date
        return calendar[YEAR]
    }

    /**
     * Returns a new calendar per call, so callers may mutate it freely.
     */
    fun getCalendar(timestamp: Long): Calendar {
        val c = ServerTimeFormatter.getCurrentCalendar()
        c.timeInMillis = timestamp
        return c
    }

    /**
     * hour only matters for TODAY_END, where it ends the range at the current hour instead of the
     * day.
     */
    fun getDateByType(type: DateType, hour: Boolean = false, referenceTime: Long): Date {
        val calendar = getCalendar(referenceTime)
        when (type) {
            // 昨日起始时间、昨日结束时间
            DateType.YESTERDAY_START,
            DateType.YESTERDAY_END -> {
                // 减1天，得到昨天的这个时候
                calendar.add(DAY_OF_MONTH, -1)
                // 取开始时间或结束时间
                if (type == DateType.YESTERDAY_START) {
                    // 设置开始时间为00:00
                    calendar.setStartOfDay()
                } else {
                    // 设置结束时间为23:59
                    calendar.setEndOfDay()
                }
            }
            // 最近7天、最近30天、最近90天
             DateType.LAST7DAY,
             DateType.LAST30DAY,
             DateType.LAST90DAY -> {
                 // 减n天，得到n天前的这个时候
                 val end = when (type) {
                     DateType.LAST7DAY -> 7
                     DateType.LAST30DAY -> 30
                     else -> 90
                 }
                 // Gives the start of the day n days back, e.g. a reference on the 10th gives the
                 // 3rd at 00:00 for LAST7DAY.
                 calendar.add(DAY_OF_MONTH, -end)
                 calendar.setStartOfDay()
             }
            // 上月起始日期、上月结束日期
            DateType.LAST_MONTH_START,
            DateType.LAST_MONTH_END -> {
                // 上月起始日期
                if (type == DateType.LAST_MONTH_START) {
                    // 减1月
                    calendar.add(MONTH, -1)
                    // 设置为1号
                    calendar[DAY_OF_MONTH] = 1
                    // 设置时分秒
                    calendar.setStartOfDay()
                } else {
                    // 上月结束日期
                    // 设为当前月的1号
                    // 减1天，得到1号的前一天，即上月物理上最后一天
                    // 设置时间成23:59:59
                    calendar[DAY_OF_MONTH] = 1
                    // Day 1 minus one day is the last day of the previous month, e.g. March 15
                    // gives February 28 or 29.
                    calendar.add(DAY_OF_MONTH, -1)
                    calendar.setEndOfDay()
                }
            }
            // 本周起始日期
        // 本月起始日期
            DateType.THIS_WEEK_START,
            DateType.THIS_MONTH_START -> {
                if (type == DateType.THIS_WEEK_START) {
                    // Setting the first weekday before DAY_OF_WEEK makes a Sunday reference
                    // resolve to the preceding Monday rather than the following one.
                    calendar.firstDayOfWeek = MONDAY
                    calendar[DAY_OF_WEEK] = MONDAY
                } else {
                    calendar[DAY_OF_MONTH] = 1
                }
                calendar.setStartOfDay()
            }
            // 今日起始日期、今日结束日期
            DateType.TODAY_START,
            DateType.TODAY_END -> {
                if (type == DateType.TODAY_START) {
                    calendar.setStartOfDay()
                } else {
                    return if (hour) {
                        calendar.setEndOfHour()
                        calendar.time
                    } else {
                        calendar.setEndOfDay()
                        calendar.time
                    }

                }
            }
            // 本季度开始时间
            DateType.THIS_QUARTER_START -> return getQuarterStart(calendar, 0)
            // 本年起始日期
            DateType.THIS_YEAR_START -> {
                // MONTH is 0-based, so month runs 1..12 and the move below always brings the
                // calendar to January.
                val month = calendar[MONTH] + 1
                // 当前是第n个月，则减n-1个月得到当前年1月
                if (month > 0) {
                    calendar.add(MONTH, -month + 1)
                }
                calendar[DAY_OF_MONTH] = 1
                calendar.setStartOfDay()
            }
            // 近24小时
            DateType.LAST_24_HOUR -> {
                // Truncates to the top of the hour before stepping back, e.g. 14:20 becomes
                // 14:00:00 the previous day.
                calendar[MINUTE] = 0
                calendar[SECOND] = 0
                calendar[MILLISECOND] = 0
                calendar.add(HOUR_OF_DAY, -24)
            }
            // 近24小时
            DateType.LAST_24_HOUR_END -> {
                calendar[MINUTE] = 0
                calendar[SECOND] = 0
                calendar[MILLISECOND] = 0
                // The top of the current hour minus one second, e.g. 14:20 becomes 13:59:59.
                calendar.add(SECOND, -1)
            }
            // 上季度开始时间
            DateType.LAST_QUARTER_START -> return getQuarterStart(calendar, -1)
            // 上季度结束时间
            DateType.LAST_QUARTER_END -> return getQuarterEnd(calendar, -1)
            // 上第二个季度开始时间
            DateType.LAST_TWO_QUARTER_START -> return getQuarterStart(calendar, -2)
            // 上第二个季度结束时间
            DateType.LAST_TWO_QUARTER_END -> return getQuarterEnd(calendar, -2)
            // 上第三个季度开始时间
            DateType.LAST_THREE_QUARTER_START -> return getQuarterStart(calendar, -3)
            // 上第三个季度结束时间
            DateType.LAST_THREE_QUARTER_END -> return getQuarterEnd(calendar, -3)
            // 上第四个季度开始时间
            DateType.LAST_FOUR_QUARTER_START -> return getQuarterStart(calendar, -4)
            // 上第四个季度结束时间
            DateType.LAST_FOUR_QUARTER_END -> return getQuarterEnd(calendar, -4)
            // 上年起始日期
            // 上年结束日期
            DateType.LAST_YEAR_START,
            DateType.LAST_YEAR_END -> {
                // 上年起始日期
                if (type == DateType.LAST_YEAR_START) {
                    // 减一年，得到上年
                    calendar.add(YEAR, -1)
                    // 以上年的1月1日，为上年起始日期
                    // 设置月份为1月
                    calendar[MONTH] = JANUARY
                    // 设置日期为1号
                    calendar[DAY_OF_MONTH] = 1
                    // 设置成00:00:00
                    calendar.setStartOfDay()
                } else {
                    // 上年结束日期
                    // 以上年的12月31日，为上年结束日期
                    // 设置月份为1月
                    calendar[MONTH] = JANUARY
                    // 设置日期为0号，即上年12月31日
                    calendar[DAY_OF_MONTH] = 0
                    // 设置时间为23:59:59
                    calendar.setEndOfDay()
                }
            }
            else -> calendar.setStartOfDay()
        }
        // Cases that return early above skip this shared return.
        return calendar.time
    }

    fun getDateNow(type: DateType): Date {
        // Uses the wall clock as reference time.
        return getDateByType(type, referenceTime = System.currentTimeMillis())
    }

    fun getAnalysisTimeInfo(): TimeInfo {
        // All three settings are read under the same stored key before the range is built at the
        // current time.
        val periodType = DatacenterDataKV.loadPeriodType("key_analysis")
        val customPeriod = DatacenterDataKV.loadCustomPeriod("key_analysis")

        val compareSetting = DatacenterDataKV.loadCompare("key_analysis")

        return buildTimeInfo(periodType, customPeriod, compareSetting, System.currentTimeMillis())
    }

    /**
     * 结束时间为今天时，限制其不超过当前小时的结束时间
     */
    fun limitToTodayEnd(endTime: Long): Long {
        var end = endTime
        val todayCal = getCalendar(System.currentTimeMillis())

        getCalendar(endTime).apply {
            // Only an end on today's date is clamped, e.g. 23:59:59 today becomes 14:59:59 at
            // 14:20; ends on other days are returned unchanged.
            if (get(YEAR) == todayCal.get(YEAR) && get(DAY_OF_YEAR) == todayCal.get(DAY_OF_YEAR)) {
                todayCal.setEndOfHour()
                end = minOf(end, todayCal.timeInMillis)
            }
        }
        return end
    }

    fun Calendar.setStartOfDay() {
        set(HOUR_OF_DAY, 0)
        set(MINUTE, 0)
        set(SECOND, 0)
        set(MILLISECOND, 0)
    }

    /**
     * Milliseconds are zeroed, so a day ends at 23:59:59.000, not .999.
     */
    fun Calendar.setEndOfDay() {
        this[HOUR_OF_DAY] = 23
        this[MINUTE] = 59
        this[SECOND] = 59
        this[MILLISECOND] = 0
    }

    /**
     * Keeps the hour and ends it at mm:59:59.000.
     */
    fun Calendar.setEndOfHour() {
        this[MINUTE] = 59
        this[SECOND] = 59
        this[MILLISECOND] = 0
    }

    /**
     * origin is the selected range; compare is its shifted counterpart, and compareCurTime is set
     * only when compare is on and the range reaches today.
     */
    data class TimeInfo(val origin: Inner,
                   val compare: Inner?,
                   val compareCurTime: Inner?) {
        data class Inner(val startTime: Long, val endTime: Long) {
            /** The same bounds under the names most callers read. */
            val start: Long get() = startTime
            val end: Long get() = endTime
        }
    }
}
