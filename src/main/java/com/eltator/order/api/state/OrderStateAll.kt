/*
 * A one-entry IOrderState enum whose only entry is ALL, with code 0.
 */
package com.eltator.order.api.state

import android.content.Context
import androidx.annotation.StringRes
import com.eltator.admin.R
import unnamed.LiveUtils

enum class OrderStateAll(
    @StringRes
    override val desc: Int,
    override val code: Int
) : IOrderState {
    /**
     * There is no UNKNOWN entry and no fromCode here.
     */
    ALL(R.string.Common_All1, 0);

    override fun desc(context: Context): String {
        return LiveUtils.getStateText(this, context)
    }

}
