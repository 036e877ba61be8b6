/*
 * Holds a time range as start and end values plus a range kind, and turns the kind into a
 * localized label for display. Week and month each have their own label, and any other kind falls
 * to the custom label.
 */
package com.eltator.admin.live.create.ui.view.time.model

import com.eltator.admin.R
import unnamed.StartupHelper

class DateBean {
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * A new bean starts as the last-week kind with both times at zero.
     */
    var dateType: DateType = DateType.LAST_WEEK
    enum class DateType(val type: Int) {
        LAST_WEEK(1),  //week
        LAST_MONTH(2), //month
        USER_CHOOSE(3) // user select
    }
    val displayText: String
        get() = when (dateType) {
            DateType.LAST_WEEK -> {
                StartupHelper.getStringResource(R.string.appLive_timeSetting_week)
            }
            DateType.LAST_MONTH -> {
                StartupHelper.getStringResource(R.string.appLive_timeSetting_month)
            }
            else -> {
                StartupHelper.getStringResource(R.string.appLive_timeSetting_custom)
            }
        }
}
