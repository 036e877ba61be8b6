/*
 * A vertical list of product property rows, rebuilt from scratch on each setData call. A text
 * property becomes a plain "name: value" line. A property with URLs becomes its name followed by a
 * coloured, tappable preview label, whose PreviewLinkSpan opens the first URL.
 */
package com.eltator.order.ui.view

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.order.api.model.draft.detail.ProductPropertyInfo
import unnamed.SpannableBuilder

class PropertyInfoShowView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet, 0) {

    init {
       this.orientation = VERTICAL
    }

    private fun createValueView() : TextView = TextView(context).apply {
        // LinkMovementMethod is what delivers taps on the text to the click span.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        this.setTextColor(Color.parseColor("#474F5E"))
    }

    fun setData(dataList: List<ProductPropertyInfo>) {
        // Old rows are removed first, so an empty list leaves the view empty.
        this.removeAllViews()
        dataList.forEach {
            if(it.type == "text") {
                val valueTv = createValueView()
                valueTv.text = "${it.name}: ${it.value}"
                this.addView(valueTv)
            } else if(it.urls?.isNotEmpty() == true) {
                val valueTv = createValueView()

                val builder = SpannableBuilder()
                builder.append(it.name ?: "")
                builder.append(": ")
                builder.append(valueTv.context.getString(R.string.order_pod_product_preview))
                builder.foregroundColor = Color.parseColor("#356DFF")
                builder.clickSpan = PreviewLinkSpan(it)
                builder.clickable = true
                builder.create()
                // The result is read from SpannableBuilder's shared spannableString right after
                // create(), so no other build may run between these two lines.
                valueTv.text = SpannableBuilder.spannableString

                this.addView(valueTv)
            }
        }
    }

}
