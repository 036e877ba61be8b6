package com.eltator.datacenter.api.model

import com.eltator.admin.R
import java.io.Serializable

/**
 * A preset time period of the data centre: the [DateType]s that give its first and last moment
 * (see DateRangeUtils.getDateByType) and the string resource of its label. CUSTOM has no fixed
 * range: its dates come from the saved custom period.
 * The ordinal is what DatacenterDataKV stores.
 */
enum class PeriodType(val start: DateType, val end: DateType, val textRes: Int) : Serializable {
    TODAY(DateType.TODAY_START, DateType.TODAY_END, R.string.Analytics_Today),
    YESTERDAY(DateType.YESTERDAY_START, DateType.YESTERDAY_END, R.string.Analytics_Yesterday),
    // LASTnDAY is the start of the day n days back; the range ends with yesterday, n whole days.
    LAST_7_DAYS(DateType.LAST7DAY, DateType.YESTERDAY_END, R.string.Analytics_Past7Days),
    LAST_30_DAYS(DateType.LAST30DAY, DateType.YESTERDAY_END, R.string.Analytics_Past30Days),
    LAST_90_DAYS(DateType.LAST90DAY, DateType.YESTERDAY_END, R.string.Analytics_Past90days),
    LAST_24_HOUR(DateType.LAST_24_HOUR, DateType.LAST_24_HOUR_END, R.string.Analytics_Last24Hours),
    LAST_MONTH(DateType.LAST_MONTH_START, DateType.LAST_MONTH_END, R.string.Analytics_LastMonth),
    LAST_QUARTER(DateType.LAST_QUARTER_START, DateType.LAST_QUARTER_END, R.string.Analytics_LastQuarter),
    LAST_TWO_QUARTER(DateType.LAST_TWO_QUARTER_START, DateType.LAST_TWO_QUARTER_END, R.string.Analytics_LastTwoQuarter),
    LAST_THREE_QUARTER(DateType.LAST_THREE_QUARTER_START, DateType.LAST_THREE_QUARTER_END, R.string.Analytics_LastThreeQuarter),
    LAST_FOUR_QUARTER(DateType.LAST_FOUR_QUARTER_START, DateType.LAST_FOUR_QUARTER_END, R.string.Analytics_LastFourQuarter),
    LAST_YEAR(DateType.LAST_YEAR_START, DateType.LAST_YEAR_END, R.string.Analytics_LastYear),
    // The THIS_* periods run from their first day up to the end of today.
    THIS_WEEK(DateType.THIS_WEEK_START, DateType.TODAY_END, R.string.Analytics_ThisWeek),
    THIS_MONTH(DateType.THIS_MONTH_START, DateType.TODAY_END, R.string.Analytics_ThisMonth),
    THIS_QUARTER(DateType.THIS_QUARTER_START, DateType.TODAY_END, R.string.Analytics_ThisQuarter),
    THIS_YEAR(DateType.THIS_YEAR_START, DateType.TODAY_END, R.string.Analytics_ThisYear),
    CUSTOM(DateType.CUSTOM, DateType.CUSTOM, R.string.Analytics_Custom)
}
