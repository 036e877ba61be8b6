/*
 * A rounded status badge that lays out a small spacer, a coloured dot and a text label in a row.
 * bindState sets the label from the state's desc and sorts the state into one of three
 * StateColorStyle groups. It then paints the badge fill, its border, the dot and the text from
 * that style's colour resources. The two GradientDrawable fields are created once and recoloured
 * on each bind.
 */
package com.eltator.order.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import unnamed.dp2px as dp2Px
import com.eltator.framework.common.ext.dp2px as dp2PxFloat
import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderDeliveryState
import com.eltator.order.api.state.OrderDraftState
import com.eltator.order.api.state.OrderOMSState
import com.eltator.order.api.state.OrderPaymentState
import com.eltator.order.api.state.OrderReturnFundState
import com.eltator.order.api.state.OrderReturnGoodsState
import com.eltator.order.api.state.OrderReturnState
import com.eltator.order.api.state.OrderState
import unnamed.AppContextHolder
import unnamed.StateColorStyle

class OrderStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    private val icon = ImageView(context)
    private val label = TextView(context).apply {
        // In the layout preview, AppContextHolder.appContext is set to the application context
        // before the dp sizes below are computed.
        if (isInEditMode) {
            val previousContext = AppContextHolder.appContext
            AppContextHolder.appContext = context.applicationContext
        }

        minHeight = 16.dp2Px()
        textSize = 12f
    }

    /**
     * This drawable is set as the view's background in init, so recolouring it in bindState
     * repaints the badge without creating a new drawable.
     */
    private val background = GradientDrawable().apply {
        cornerRadius = 12.dp2PxFloat()
    }

    private val iconBackground = GradientDrawable().apply {
        cornerRadius = 12.dp2PxFloat()
    }

    init {
        minimumHeight = 18.dp2Px()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackground(background)

        // A 4dp-wide spacer before the dot gives it its left inset.
        val iconMarginParams = LinearLayoutCompat.LayoutParams(
            4.dp2Px(),
            1.dp2Px())
        addView(
            Space(context),
            iconMarginParams
        )
        val iconParams = LinearLayoutCompat.LayoutParams(
            4.dp2Px(),
            4.dp2Px())
        addView(
            icon,
            iconParams
        )
        val labelParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This leaves 2dp after the dot, 4dp before the badge's end, and 1dp above and below.
        labelParams.setMargins(
            2.dp2Px(),
            1.dp2Px(),
            4.dp2Px(),
            1.dp2Px(),
        )
        labelParams.gravity = Gravity.CENTER_VERTICAL
        addView(
            label,
            labelParams
        )
        //预览
        if (isInEditMode) {
            // Gives the preview a sample in the processing style.
            bindState(OrderDraftState.UNDONE)
        }
    }

    fun bindState(state: IOrderState) {
        label.setText(state.desc)

        // States are compared by equality against fixed lists. The listed pending or ongoing
        // states take PROCESSING, and the OMS problem and failed refund states take ABNORMAL.
        // Anything else falls to NORMAL, including states of other types. Example:
        // OrderPaymentState.UNPAID gives PROCESSING, and OrderReturnFundState.FAILED gives
        // ABNORMAL.
        val stateType =
            if (state == OrderState.PROCESSING
                || state == OrderPaymentState.UNPAID
                || state == OrderPaymentState.PARTIAL_PAYMENT
                || state == OrderPaymentState.AUTHORIZED
                || state == OrderDeliveryState.IN_STOCK
                || state == OrderDeliveryState.DELIVERY_PARTIAL
                || state == OrderOMSState.EXECUTING
                || state == OrderOMSState.PREPARE_PICK
                || state == OrderOMSState.RETURNING
                || state == OrderReturnState.PROCESSING
                || state == OrderReturnFundState.UN_RETURN
                || state == OrderReturnFundState.RETURNING
                || state == OrderReturnGoodsState.NO_RETURN
                || state == OrderReturnGoodsState.RETURNING
                || state == OrderDraftState.UNDONE
            ) StateColorStyle.PROCESSING
            else if (state == OrderOMSState.PROBLEM
                || state == OrderReturnFundState.FAILED
            ) StateColorStyle.ABNORMAL
            else StateColorStyle.NORMAL


        val textColor = stateType.textColor
        val bgColor = stateType.bgColor
        val borderColor = stateType.borderColor
        val iconColor = stateType.iconColor
        // The style fields are colour resource ids, resolved here against this view's context.
        val colorById = context.getColor(bgColor)
        background.setColor(colorById)
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, a 1dp value of
        // 2.75 becomes 3.25 and then 3.
        background.setStroke((1.dp2PxFloat() + 0.5f).toInt(), context.getColor(borderColor))

        iconBackground.setColor(context.getColor(iconColor))
        icon.setImageDrawable(iconBackground)

        label.setTextColor(context.getColor(textColor))
    }
}
