/*
 * Draft completion status: UNDONE is 100, DONE is 400, and UNKNOWN uses Int.MIN_VALUE so it cannot
 * collide with the listed codes.
 */
package com.eltator.order.api.state

import android.content.Context
import androidx.annotation.StringRes
import com.eltator.admin.R
import unnamed.LiveUtils

enum class OrderDraftState(
    @StringRes
    override val desc: Int,
    override val code: Int
) : IOrderState {

    /** 未完成 */
    UNDONE(R.string.draft_undone, 100),

    /** 已完成 */
    DONE(R.string.draft_done, 400),

    /** 状态未定义 */
    UNKNOWN(R.string.Order_UnknownStatus, Int.MIN_VALUE);

    override fun desc(context: Context): String {
        return LiveUtils.getStateText(this, context)
    }

    /**
     * This companion is empty, so there is no fromCode lookup for drafts.
     */
    companion object {
    }
}
