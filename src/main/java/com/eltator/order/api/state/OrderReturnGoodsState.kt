/*
 * Goods-return status: none is 100, returning 150, returned 200 and cancelled 300, with UNKNOWN at
 * Int.MIN_VALUE.
 */
package com.eltator.order.api.state

import android.content.Context
import androidx.annotation.StringRes
import com.eltator.admin.R
import unnamed.LiveUtils

enum class OrderReturnGoodsState(@StringRes override val desc: Int, override val code: Int) : IOrderState {

    //未退货
    NO_RETURN(R.string.Order_Unreturned, 100),

    //退货中
    RETURNING(R.string.Order_Returning, 150),

    //已退货
    RETURNED(R.string.Order_Returned, 200),

    //取消退货
    CANCELLED(R.string.Order_Canceled, 300),

    //状态未定义
    UNKNOWN(R.string.Order_UnknownStatus, Int.MIN_VALUE);

    override fun desc(context: Context): String {
        return LiveUtils.getStateText(this, context)
    }

    /**
     * This companion is empty; unlike OrderPaymentState, there is no fromCode here.
     */
    companion object {
    }
}
