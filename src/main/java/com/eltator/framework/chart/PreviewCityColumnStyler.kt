/*
 * Styles a city column cell with dark bold 14sp text, 8dp horizontal and 9dp vertical padding, and
 * weight 1, so it takes the row's leftover width; the item is ignored.
 */
package com.eltator.framework.chart

import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.eltator.framework.common.ext.dp
import textstyle.setBold

internal object PreviewCityColumnStyler : (Any, TextView) -> Unit {
    override fun invoke(item: Any, textView: TextView) {
        textView.setTextColor(Color.parseColor("#474F5E"))
        textView.setTextSize(14f)
        textView.setBold()
        textView.setPadding(
            8.dp.toInt(),
            9.dp.toInt(),
            8.dp.toInt(),
            9.dp.toInt()
        )
        // The cast throws unless the view sits in a LinearLayoutCompat, and the params must be set
        // back to apply the weight.
        val params = textView.layoutParams as LinearLayoutCompat.LayoutParams
        params.weight = 1f
        textView.layoutParams = params
    }
}
