/*
 * Shipping status of an order, with each entry pairing a label resource and a numeric code;
 * fromCode turns a raw code back into an entry.
 */
package com.eltator.order.api.state

import android.content.Context
import androidx.annotation.StringRes
import com.eltator.admin.R
import unnamed.LiveUtils

enum class OrderDeliveryState(
    @StringRes
    override val desc: Int,
    override val code: Int
) : IOrderState {
    //待发货
    IN_STOCK(R.string.Message_waitToShip, 100),

    //已发货
    SHIPPED(R.string.Order_Delivered, 400),

    //部分发货
    DELIVERY_PARTIAL(R.string.Message_partlyShipped, 150),

    //状态未定义
    UNKNOWN(R.string.Order_UnknownStatus, Int.MIN_VALUE);

    override fun desc(context: Context): String {
        return LiveUtils.getStateText(this, context)
    }

    companion object {
        /**
         * Searches by equal code, so declaration order does not matter; an unmatched code such as
         * 200 falls back to UNKNOWN.
         */
        fun fromCode(code: Int): OrderDeliveryState {
            return OrderDeliveryState.values().asList().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }

}
