package com.eltator.discount.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.eltator.admin.R

/**
 * The empty view of the discount list page: a picture and a line of text, saying that a search
 * found nothing, or that there are no discount codes / automatic discounts yet.
 */
class DiscountListEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val textView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows the no-result state when [searching], else the empty list of automatic discounts ([autoDiscount]) or of codes. */
    fun bindData(searching: Boolean, autoDiscount: Boolean) {
        if (searching) {
            imageView.setImageResource(R.drawable.common_search_empty)
            textView.setText(R.string.common_search_no_result)
        } else {
            imageView.setImageResource(R.drawable.common_page_empty)
            textView.setText(if (autoDiscount) R.string.discount_empty else R.string.discount_code_empty)
        }
    }
}
