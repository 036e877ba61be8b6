/*
 * Top-level order status with a fromCode lookup; ARCHIVED uses -1 and UNKNOWN uses Int.MIN_VALUE,
 * so neither overlaps the positive codes.
 */
package com.eltator.order.api.state

import android.content.Context
import androidx.annotation.StringRes
import com.eltator.admin.R
import unnamed.LiveUtils

enum class OrderState(
    @StringRes
    override val desc: Int,
    override val code: Int
) : IOrderState {
    PROCESSING(R.string.Message_filterProcessingOrder, 100),
    CANCELED(R.string.Order_Canceled, 400),
    ARCHIVED(R.string.Message_filterArchiveOrder, -1),
    UNKNOWN(R.string.Order_UnknownStatus, Int.MIN_VALUE);

    override fun desc(context: Context): String {
        return LiveUtils.getStateText(this, context)
    }

    companion object {
        /**
         * Searches by equal code and falls back to UNKNOWN: fromCode(-1) gives ARCHIVED, while
         * fromCode(200) gives UNKNOWN.
         */
        fun fromCode(code: Int): OrderState {
            return OrderState.values().asList().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
