/*
 * Refund progress of an order: not refunded is 100, refunding 150, refunded 200 and failed 210,
 * with UNKNOWN at Int.MIN_VALUE.
 */
package com.eltator.order.api.state

import android.content.Context
import androidx.annotation.StringRes
import com.eltator.admin.R
import unnamed.LiveUtils

enum class OrderReturnFundState(@StringRes override val desc: Int, override val code: Int) : IOrderState {

    //未退款
    UN_RETURN(R.string.Order_Notrefunded, 100),

    //退款中
    RETURNING(R.string.Order_Beingrefunded, 150),

    //已退款
    RETURNED(R.string.Order_Refunded, 200),

    //退款失败
    FAILED(R.string.Order_Refundfailed, 210),

    //状态未定义
    UNKNOWN(R.string.Order_UnknownStatus, Int.MIN_VALUE);

    override fun desc(context: Context): String {
        return LiveUtils.getStateText(this, context)
    }

    /**
     * This companion is empty, so raw codes are not mapped back to entries here.
     */
    companion object {
    }
}
