/*
 * A fixed horizontal row built only from its inflated layout; it takes no data.
 */
package com.eltator.admin.live.create.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.eltator.admin.live.create.databinding.LiveCreateViewIndicatorBinding

class EmptyIndicateView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet, 0) {

    init {
        // The two-argument binding inflate attaches the layout's views straight into this view.
        LiveCreateViewIndicatorBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
    }
}
