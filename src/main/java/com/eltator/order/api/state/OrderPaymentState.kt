/*
 * Payment status of an order; codes run from 0 (UNPAID) to 700 (REFUNDED), but they are not
 * declared in numeric order, and AUTHORIZED (110) comes last.
 */
package com.eltator.order.api.state

import android.content.Context
import androidx.annotation.StringRes
import com.eltator.admin.R
import unnamed.LiveUtils

enum class OrderPaymentState(
    @StringRes
    override val desc: Int,
    override val code: Int
) : IOrderState {
    //未支付
    UNPAID(R.string.Message_unpaidStatus, 0),

    //部分付款
    PARTIAL_PAYMENT(R.string.Message_partlyPaidStatus, 150),
    //已支付
    PAID(R.string.Order_Paid, 200),
    //已退款
    REFUNDED(R.string.Order_Refunded, 700),
    // 部分退款
    REFUND_PART_REFUND(R.string.Message_partlyRefundStatus, 650),
    //已授权
    AUTHORIZED(R.string.Order_Authorized, 110),

    //状态未定义
    UNKNOWN(R.string.Order_UnknownStatus, Int.MIN_VALUE);

    override fun desc(context: Context): String {
        return LiveUtils.getStateText(this, context)
    }

    companion object {
        /**
         * Matches by equal code, so 0 gives UNPAID rather than UNKNOWN, 110 gives AUTHORIZED, and
         * an unlisted code like 100 gives UNKNOWN.
         */
        fun fromCode(code: Int): OrderPaymentState {
            return OrderPaymentState.values().asList().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }

}
