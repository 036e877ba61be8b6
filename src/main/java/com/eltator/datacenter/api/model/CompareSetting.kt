/*
 * Comparison choices, each holding the string resource id of its label; NONE disables comparison.
 */
package com.eltator.datacenter.api.model

import com.eltator.admin.R
import java.io.Serializable

enum class CompareSetting(val textRes: Int) : Serializable {
    NONE(R.string.Analytics_chooseNone), // 不对比
    LAST_PERIOD(R.string.Analytics_lastPeriod),
    PERIOD_LAST_YEAR(R.string.Analytics_YearToYear)
}
