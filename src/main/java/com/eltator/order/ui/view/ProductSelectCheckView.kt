/*
 * An image toggle for a draft product row that shows one icon per selection state. A tap does not
 * change the state. The state changes only through setSate, while the tap callback only reports
 * the current state.
 */
package com.eltator.order.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.eltator.admin.R
import com.eltator.order.api.model.draft.DraftProductSelectState

class ProductSelectCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ImageView(context, attrs, 0) {

    var state: DraftProductSelectState = DraftProductSelectState.UN_SELECT
        private set

    var onclickCallBack: ((DraftProductSelectState)-> Unit)? = null

    // A tap hands the state before the tap to the row's callback.
    init { setOnClickListener { onclickCallBack?.invoke(state) } }

    /**
     * SELECT, PREVIOUS_SELECT and PARENT_SELECT each have their own icon, and any other value,
     * UN_SELECT included, shows the unselected icon.
     */
    fun setSate(state: DraftProductSelectState) {
        this.state = state
        when(state) {
            DraftProductSelectState.SELECT -> {
                setImageResource(R.drawable.order_ic_product_selected)
            }

            DraftProductSelectState.PREVIOUS_SELECT -> {
                setImageResource(R.drawable.order_ic_product_pre_selected)
            }

            DraftProductSelectState.PARENT_SELECT -> {
                setImageResource(R.drawable.order_ic_product_parent_selected)
            }

            else -> {
                setImageResource(R.drawable.order_ic_product_un_select)
            }
        }
    }
}
