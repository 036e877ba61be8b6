/*
 * Whether an order's goods were inspected, coded 100 or 200.
 */
package com.eltator.order.api.state

import android.content.Context
import androidx.annotation.StringRes
import com.eltator.admin.R
import unnamed.LiveUtils

/**
 * Has no UNKNOWN fallback and no companion object, so an unlisted code has no entry to land on.
 */
enum class OrderInspectionType(@StringRes override val desc: Int, override val code: Int): IOrderState {
    /** 未检货 */
    UN_CHECKED(R.string.Order_Productnotinspected, 100),

    /** 已检货 */
    CHECKED(R.string.Order_Inspected, 200);

    override fun desc(context: Context): String {
        return LiveUtils.getStateText(this, context)
    }
}
