/*
 * Named points and spans for picking analytics date ranges; most come as START and END pairs.
 */
package com.eltator.datacenter.api.model

enum class DateType {
    TODAY_START,
    TODAY_END,
    YESTERDAY_START,
    YESTERDAY_END,
    /**
     * LAST7DAY, LAST30DAY and LAST90DAY stand alone, with no END entry.
     */
    LAST7DAY,
    LAST30DAY,
    LAST90DAY,
    LAST_MONTH_START,
    LAST_MONTH_END,
    THIS_WEEK_START,
    THIS_MONTH_START,
    THIS_QUARTER_START,
    THIS_YEAR_START,
    //上个24小时
    LAST_24_HOUR,
    LAST_24_HOUR_END,
    //上个季度
    LAST_QUARTER_START,
    LAST_QUARTER_END,
    LAST_TWO_QUARTER_START,
    LAST_TWO_QUARTER_END,
    LAST_THREE_QUARTER_START,
    LAST_THREE_QUARTER_END,
    LAST_FOUR_QUARTER_START,
    LAST_FOUR_QUARTER_END,
    LAST_YEAR_START,
    LAST_YEAR_END,
    // 保存动态日期选择结果
    CUSTOM
}
