/*
 * A RecyclerView whose height can be capped by a maximum, taken from the styleable attribute or
 * set in code.
 */
package com.eltator.baseui.rv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.getDimensionOrThrow
import androidx.recyclerview.widget.RecyclerView
import com.eltator.baseui.R

/**
 * 类描述：自定义最大高度的RecyclerView
 */
class MaxHeightRecyclerView(context: Context, attrs: AttributeSet?): RecyclerView(context, attrs) {

    var maxHeight: Int? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Without the attribute, maxHeight stays null and measuring is left unchanged.
        if (typedArray.hasValue(0)) {
            maxHeight = typedArray.getDimensionOrThrow(0).toInt()
        }
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // With a maxHeight of 300 px, the height spec becomes AT_MOST 300 and the given heightSpec
        // is ignored, so shorter content keeps its own height.
        super.onMeasure(
            widthSpec,
            maxHeight?.let { View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.AT_MOST) } ?: heightSpec)
    }

}
