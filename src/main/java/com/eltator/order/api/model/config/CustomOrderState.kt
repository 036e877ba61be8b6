/*
 * Wraps an OrderListCustomerFilterVo as an IOrderState whose display text is the filter's name, or
 * an empty string when the name is null.
 */
package com.eltator.order.api.model.config

import android.content.Context
import com.eltator.order.api.state.IOrderState

class CustomOrderState(
    val vo: OrderListCustomerFilterVo,
) : IOrderState {
    /**
     * Every instance shares this code, so code alone cannot tell two custom states apart.
     */
    override val code: Int = Int.MAX_VALUE
    override val desc: Int = -1
    override fun desc(context: Context): String {
        return vo.name.orEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as CustomOrderState
        if (vo != other.vo) return false

        return true
    }

    override fun hashCode(): Int {
        return vo.id.orEmpty().hashCode()
    }
}
