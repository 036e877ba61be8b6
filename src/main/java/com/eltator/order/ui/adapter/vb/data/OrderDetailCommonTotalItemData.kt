/*
 * One total row: left and right text, a height defaulting to wrap content, and optional bold.
 */
package com.eltator.order.ui.adapter.vb.data

import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.Initializer

data class OrderDetailCommonTotalItemData(
    val leftText: CharSequence,
    val rightText: CharSequence,
    val height: Int = ConstraintLayout.LayoutParams.WRAP_CONTENT,
    val boldText: Boolean = false
) : Initializer
