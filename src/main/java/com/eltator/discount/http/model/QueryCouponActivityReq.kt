/*
 * Holds the parameters for a paged coupon-activity query; only pageNum and currency are required,
 * and pageSize defaults to 20.
 */
package com.eltator.discount.http.model


data class QueryCouponActivityReq(
        /**
         * 券/折扣 活动名称
         */
        val activityName: String? = null,
        val pageNum: Int,
        val pageSize: Int = 20,
        /**
         * 币种
         */
        val currency: String,
        /**
         * 语言；非必传
         */
        val language: String? = null,
        /**
         * 排序方式
         */
        val startTimeSort: String? = null,
        val benefitTypeList: List<Int>? = null,
        var applyTypeList: List<Int>? = listOf(1)
) {

    /**
     * Overwrites applyTypeList with [0] and drops any list set earlier, even one passed to the
     * constructor.
     */
    fun applyAutoDiscount() {
        applyTypeList = listOf(0)
    }

    fun applyDiscount() {
        applyTypeList = listOf(1)
    }
}
