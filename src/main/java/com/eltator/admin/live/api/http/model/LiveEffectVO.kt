/*
 * Serializable comment and order totals, each defaulting to zero until assigned.
 */
package com.eltator.admin.live.api.http.model

import java.io.Serializable

class LiveEffectVO : Serializable {
    var totalComment: Int = 0
    var totalKeyWordComment: Int = 0
    var totalOrderAmount: Long = 0
    var totalOrderNum: Int = 0
}
