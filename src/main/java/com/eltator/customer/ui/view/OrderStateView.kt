/*
 * A pill-shaped badge that shows an order-related state as a small icon plus text, built in code
 * without a layout file. setState maps the state to one of three color sets: yellow, red, or gray
 * for anything unlisted. These colors cover the background, border, icon tint and text, and a
 * pending, partial or full icon is picked separately. In layout preview it shows the unpaid
 * payment state.
 */
package com.eltator.customer.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt.dpToPx
import com.eltator.framework.common.ext.CommonExt.dpToPxFloat
import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderDeliveryState
import com.eltator.order.api.state.OrderOMSState
import com.eltator.order.api.state.OrderPaymentState
import com.eltator.order.api.state.OrderReturnFundState
import com.eltator.order.api.state.OrderReturnGoodsState
import com.eltator.order.api.state.OrderReturnState
import com.eltator.order.api.state.OrderState
import unnamed.AppContextHolder
import unnamed.OrderStateColor

class OrderStateView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {
    private val icon: ImageView
    private val label: TextView
    private val background: GradientDrawable


    init {
        icon = ImageView(context)
        label = TextView(context).apply {
            // In layout preview only, this points the shared app context holder at this view's
            // application context before the preview state is set.
            this.isInEditMode.takeIf { it }?.also {
                val ctx = AppContextHolder.appContext
                AppContextHolder.appContext = context.applicationContext
            }
            minHeight = dpToPx(16)
            textSize = 12f
        }
        // One drawable is reused as the background, so setState recolors it in place.
        background = GradientDrawable().apply {
            cornerRadius = dpToPxFloat(12)
        }
        minimumWidth = dpToPx(60)
        minimumHeight = dpToPx(22)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackground(background)
        addView(icon, LayoutParams(dpToPx(8), dpToPx(8)).apply {
            marginStart = dpToPx(8)
        })
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(dpToPx(4), dpToPx(3), dpToPx(8), dpToPx(3))
        })

        this.isInEditMode.takeIf { it }?.also {
            setState(OrderPaymentState.UNPAID)
        }
    }

    fun setState(state: IOrderState) {
        label.setText(state.desc)
        // Matching is by instance across different state types; PROCESSING appears twice, but from
        // OrderState and OrderReturnState, which are distinct values. Only OMS PROBLEM and a
        // failed refund are red.
        val stateColor = when (state) {
            OrderState.PROCESSING,
            OrderPaymentState.UNPAID,
            OrderPaymentState.PARTIAL_PAYMENT,
            OrderPaymentState.AUTHORIZED,
            OrderDeliveryState.IN_STOCK,
            OrderDeliveryState.DELIVERY_PARTIAL,
            OrderOMSState.EXECUTING,
            OrderOMSState.PREPARE_PICK,
            OrderOMSState.RETURNING,
            OrderReturnState.PROCESSING,
            OrderReturnFundState.UN_RETURN,
            OrderReturnFundState.RETURNING,
            OrderReturnGoodsState.NO_RETURN,
            OrderReturnGoodsState.RETURNING -> OrderStateColor.YELLOW

            OrderOMSState.PROBLEM,
            OrderReturnFundState.FAILED -> OrderStateColor.RED

            else -> OrderStateColor.GRAY
        }
        background.setColor(context.getColor(stateColor.bgColorRes))
        // Adds 0.5 before truncating to round the 1dp border, e.g. density 2.75 gives 3.25, so 3
        // pixels.
        background.setStroke((dpToPxFloat(1) + 0.5f).toInt(), context.getColor(stateColor.bgStrokeColorRes))
        // Chosen independently of color: PARTIAL_PAYMENT is yellow with the partial icon, while
        // OMS PROBLEM is red with the full icon.
        val icRes = when (state) {
            OrderState.PROCESSING,
            OrderPaymentState.UNPAID,
            OrderPaymentState.AUTHORIZED,
            OrderDeliveryState.IN_STOCK -> R.drawable.customer_order_ic_pending

            OrderPaymentState.PARTIAL_PAYMENT,
            OrderDeliveryState.DELIVERY_PARTIAL -> R.drawable.customer_order_ic_portion

            else -> R.drawable.customer_order_ic_full
        }
        icon.setImageResource(icRes)
        icon.imageTintList = ColorStateList.valueOf(context.getColor(stateColor.icColorRes))
        label.setTextColor(context.getColor(stateColor.textColorRes))
    }
}
