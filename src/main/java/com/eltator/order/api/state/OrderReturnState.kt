/*
 * Status of a return request: processing is 100 and confirmed 200, customer cancel and merchant
 * reject are 210 and 220, finished is 300 and merchant cancel 310, with UNKNOWN at Int.MIN_VALUE.
 */
package com.eltator.order.api.state

import android.content.Context
import androidx.annotation.StringRes
import com.eltator.admin.R
import unnamed.LiveUtils

enum class OrderReturnState(@StringRes override val desc: Int, override val code: Int) : IOrderState {

    //处理中
    PROCESSING(R.string.Message_filterProcessingOrder, 100),

    //已确认
    CONFIRMED(R.string.Order_Confirmed, 200),

    //已取消
    CUSTOMER_CANCELLED(R.string.Order_Customercanceled, 210),

    //已拒绝
    MERCHANT_REJECTED(R.string.Order_Sellerrejected, 220),

    //已完成
    FINISHED(R.string.Order_Completed, 300),

    //已作废
    MERCHANT_CANCELLED(R.string.Order_Sellercanceled, 310),

    //状态未定义
    UNKNOWN(R.string.Order_UnknownStatus, Int.MIN_VALUE);

    override fun desc(context: Context): String {
        return LiveUtils.getStateText(this, context)
    }

    /**
     * This companion is empty, so there is no fromCode lookup.
     */
    companion object {
    }
}
