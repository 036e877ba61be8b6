/*
 * Holds the filter and paging state for a shop log query and changes it in place. reset returns
 * every filter to the current month's range, and filterCount and getSearchMenuDisplay summarize
 * the active filters for display. The check methods test the chosen time range, with times kept as
 * epoch milliseconds from server-time calendars.
 */
package com.eltator.shop.setting.models

import com.eltator.shop.setting.ui.log.filter.type.FilterType
import java.util.Calendar
import java.util.Date
import kotlin.jvm.Transient
import unnamed.ServerTimeFormatter

data class GetShopLogReq (
    var pageNum: Int,
    var pageSize: Int = 20, // 默认 20

    var startTime: Long? = null,
    var endTime: Long? = null,
    var firstResourceCode: String? = null, // 菜单 1级 空代表全部菜单
    var secondResourceCode: String? = null, // 菜单 2级
    var eventKey: String? = null,

    var staffAccount: String? = null,
    var staffName: String? = null,
    var eventDetail: String? = null,

    var lastId: String? = null,
){
    /**
     * Gson skips transient fields, so this value is left out when the request is serialized with
     * Gson.
     */
    @Transient
    var searchType: FilterType? = null

    /**
     * Compares only Calendar.MONTH of the two times, and a null time is read as 0, the epoch.
     */
    fun checkIsInSameMonth(): Boolean{
        val calendar: Calendar = ServerTimeFormatter.getCurrentCalendar()
        calendar.setTimeInMillis(startTime?: 0)
        val startMonth: Int = calendar.get(Calendar.MONTH)
        calendar.setTimeInMillis(endTime?: 0)
        val endMonth: Int = calendar.get(Calendar.MONTH)
        return startMonth == endMonth
    }

    fun checkTime(): Boolean{
        // True only when end is strictly after start, so equal times or both null (0 vs 0) give
        // false.
        return (endTime?: 0) > (startTime?: 0)
    }

    val filterCount: Int
        get() {
            // Starts at 1, so the result is never below 1. Staff account, name and detail together
            // add at most one, so only staffName and eventKey set gives 3.
            var count = 1
            if (!(staffAccount.isNullOrBlank() && staffName.isNullOrBlank() && eventDetail.isNullOrBlank())){
                count++
            }
            if (!firstResourceCode.isNullOrBlank()) count ++
            if (!eventKey.isNullOrBlank()) count ++
            return count
        }

    fun getSearchMenuDisplay(): String  {
        val sb = StringBuilder("")

        firstResourceCode?.let {
            if (it.isNotBlank()){
                val text = it.menuLocalized()
                sb.append(text)
            }
        }
        // A slash is added only when the first level is also set, so first "A" with second "B"
        // gives "A/B" and second alone gives "B".
        secondResourceCode?.let {
            if (it.isNotBlank()){
                if (!firstResourceCode.isNullOrBlank()){
                    sb.append("/")
                }
                val text = it.menuLocalized()
                sb.append(text)
            }
        }
        return sb.toString()
    }
    /**
     * First is today at 23:59:59.999, second is 00:00 on the first day two months back, so on 15
     * May it pairs 15 May's end with 1 March.
     */
    val timeIntervel: Pair<Date, Date>
        get() {
            val calendar = ServerTimeFormatter.getCurrentCalendar()
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.MILLISECOND] = 999
            val endDate = calendar.time
            calendar.add(Calendar.MONTH, -2)
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val startData = calendar.time

            return Pair(endDate, startData)
        }

    fun reset(){
        pageNum = 1
        pageSize = 20
        startTime = null
        endTime = null
        // Fills startTime and endTime with this month's bounds, overwriting the nulls set just
        // above.
        setCurrentMonth()
        eventKey = null

        staffAccount = null
        staffName = null
        eventDetail = null
        lastId = null

        firstResourceCode = null
        secondResourceCode = null
    }

    /**
     * End is taken from today's end of day before the day moves to 1, so the range runs from the
     * 1st to today, not to month end.
     */
    fun setCurrentMonth(){
        val calendar = ServerTimeFormatter.getCurrentCalendar()
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        endTime = calendar.time.time
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        startTime = calendar.time.time
    }
}
