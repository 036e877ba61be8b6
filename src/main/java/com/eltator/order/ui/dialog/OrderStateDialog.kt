/*
 * Shows a wrap-content dialog listing order states as rows built in code, with the currently
 * chosen state marked by a check icon. onCreate must run first: it reads the "states" and
 * "chosenState" arguments that onViewCreated then turns into rows. Tapping any other row dismisses
 * the dialog and, unless its code matches the chosen state, posts the "choose_state" fragment
 * result to the parent fragment manager, carrying the picked state under "one_of_states". The
 * cancel button only dismisses.
 */
package com.eltator.order.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.framework.common.ext.CommonExt
import com.eltator.order.api.state.IOrderState
import com.eltator.order.databinding.OrderDialogOrderStateBinding
import unnamed.DimensionUtils
import unnamed.RippleUtils

class OrderStateDialog : BaseDialogFragment<OrderDialogOrderStateBinding>() {
    var orderStates = ArrayList<IOrderState>()
    var chosenState: IOrderState? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        val binding = binding
        binding.orderDialogOrderStateLl.apply {
            // A divider goes before every row except the first, so n states give n-1 dividers.
            orderStates.forEachIndexed { index, state ->
                if (index != 0) {
                    addView(View(context).apply {
                        setBackgroundColor(Color.parseColor("#eef1f6"))
                    }, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (CommonExt.dpToPxFloat(0.5) + 0.5f).toInt()).apply {
                        marginStart = (CommonExt.dpToPxFloat(16) + 0.5f).toInt()
                        marginEnd = (CommonExt.dpToPxFloat(16) + 0.5f).toInt()
                    })
                }
                addView(TextView(context).apply {
                    text = state.desc(context)
                    textSize = 14f
                    setTextColor(Color.parseColor("#242833"))
                    gravity = Gravity.CENTER_VERTICAL
                    // Compared with ==, which uses equals. The matching row gets the check icon at
                    // its end and no click listener, so tapping it does nothing.
                    if (chosenState == state) {
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.order_ic_checked, 0)
                    } else {
                        RippleUtils.applyRippleBackground(0, this)
                        setOnClickListener {
                            // Dismissal happens before the result is posted. Picking a row with
                            // the same code as the chosen state closes the dialog without
                            // posting anything.
                            dismiss()
                            chosenState?.run {
                                // Compared by code, not equals, so a row that is not equal to the
                                // chosen state but shares its code still closes the dialog without
                                // a result.
                                if (this.code == state.code) return@setOnClickListener
                            }
                            parentFragmentManager.setFragmentResult("choose_state", Bundle().also {
                                it.putSerializable("one_of_states", state)
                            })
                        }
                    }
                    // Only the horizontal padding is set; the top and bottom padding stay as they
                    // were.
                    setPadding((CommonExt.dpToPxFloat(16) + 0.5f).toInt(), paddingTop, (CommonExt.dpToPxFloat(16) + 0.5f).toInt(), paddingBottom)
                }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(0.5f, 48).toInt()))
            }
        }
        binding.orderDialogOrderStateBtnCancel.run {
            RippleUtils.applyRippleBackground(Color.parseColor("#f7f8fb"), this)
            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            // If an argument is missing or of another type, the value set before onCreate is kept,
            // which is an empty list or null by default.
            orderStates = arguments?.get("states") as? ArrayList<IOrderState> ?: orderStates
            chosenState = arguments?.get("chosenState") as? IOrderState ?: chosenState
        }
        super.onCreate(savedInstanceState)
    }
}
