/*
 * Binds a status row for products by shipping state: the untyped item is cast to ProductState,
 * whose State picks the row's top margin, its icon and its label, and the label is followed by the
 * count in parentheses.
 */
package com.eltator.order.ui.adapter.vb

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemProductEditStatusBinding
import unnamed.AppContextHolder
import unnamed.BindingViewHolder
import unnamed.DimensionUtils
import unnamed.ItemDelegate

class OrderProductEditStatusVB : ItemDelegate<Any, OrderItemProductEditStatusBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<OrderItemProductEditStatusBinding>
        val state = (item as ProductState)
        // Both branches set the margin because a recycled holder keeps the margin left by the item
        // it showed before.
        if (state.state == State.UN_SHIP) {
             (holder.itemView.rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                topMargin = DimensionUtils.dpToPx(0.5F, 0).toInt()
                holder.itemView.rootView.layoutParams = this
            }
        } else {
            (holder.itemView.rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                topMargin = DimensionUtils.dpToPx(0.5F, 12).toInt()
                holder.itemView.rootView.layoutParams = this
            }
        }

        with(holder.binding) {
            statusView.setImageResource(state.state.drawableRes)
            // For example, an UN_SHIP state with count 3 shows the Order_NotShipped string
            // followed by "(3)".
            countTv.text = AppContextHolder.getAppContext().getString(state.state.stateNameRes) + "(" + state.count + ")"
        }
    }

    enum class State(@StringRes val stateNameRes: Int, @DrawableRes val drawableRes: Int) {
        UN_SHIP(R.string.Order_NotShipped, R.drawable.order_status_pending),
        ON_SHIP(R.string.Order_Delivered, R.drawable.order_status_done)
    }

    /**
     * Mutable holder that defaults to UN_SHIP with a count of zero.
     */
    class ProductState {
        var state: State = State.UN_SHIP
        var count: Int = 0
    }
}
