package com.eltator.discount.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.eltator.admin.R

/**
 * A placeholder for the no-result view of the discount search page: [inflate] puts the view in
 * on its first call and returns it, and returns the same view on every later call.
 */
class DiscountStateStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var inflated: View? = null

    fun inflate(): View =
        inflated ?: LayoutInflater.from(context)
            .inflate(R.layout.discount_layout_no_search_result, this, false)
            .also {
                addView(it)
                inflated = it
            }
}
