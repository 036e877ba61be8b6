/*
 * Holds the parameters for a paged discount-activity query, like the coupon request but without
 * benefit-type or apply-type filters; pageNum and currency are required.
 */
package com.eltator.discount.http.model

data class QueryDiscountActivityReq(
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
        val startTimeSort: String? = null
)
