/*
 * Fulfilment status as reported by OMS, with codes from 150 to 700 and UNKNOWN at Int.MIN_VALUE.
 * Declaration order differs from code order: CANCELLED (700) is declared before ARRIVED (420), so
 * ordinal comparisons do not follow the codes.
 */
package com.eltator.order.api.state

import android.content.Context
import androidx.annotation.StringRes
import com.eltator.admin.R
import unnamed.LiveUtils

/**
 * OMS订单状态
 */
enum class OrderOMSState(@StringRes override val desc: Int, override val code: Int): IOrderState {

    /**
     * 执行中
     */
    EXECUTING(R.string.order_shipstatus_shipping, 150),

    /**
     * 待执行
     */
    PREPARE_PICK(R.string.order_shipstatus_ready, 200),

    /**
     * 已发货
     */
    SHIPPED(R.string.Order_Delivered, 300),

    /**
     * 已取消
     */
    CANCELLED(R.string.Order_Cancelshipment, 700),

    /**
     * 已送达
     */
    ARRIVED(R.string.Order_Arrived, 420),

    /**
     * 已签收
     */
    PICKED(R.string.Order_Productreceived, 430),
    /**
     * 退货中
     */
    RETURNING(R.string.Order_Returning, 450),
    /**
     * 已退货
     */
    RETURNED(R.string.Order_Returned, 500),

    /**
     * 拣货异常
     */
    PROBLEM(R.string.order_shipstatus_shipping_fail, 600),

    /**
     * 状态未定义
     */
    UNKNOWN(R.string.Order_UnknownStatus, Int.MIN_VALUE);

    /**
     * The text comes from LiveUtils.getStateText, given this entry and the context, rather than
     * from a direct getString(desc) here.
     */
    override fun desc(context: Context): String {
        return LiveUtils.getStateText(this, context)
    }

    /**
     * This companion is empty, so there is no fromCode lookup for this enum.
     */
    companion object {
    }
}
