/*
 * Styles a conversion-rate cell with dark regular 14sp text aligned to the end and centred
 * vertically; the item is ignored.
 */
package com.eltator.framework.chart

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.eltator.framework.common.ext.dp
import textstyle.setRegular

internal object PreviewConversionRateColumnStyler : (Any, TextView) -> Unit {

    override fun invoke(item: Any, textView: TextView) {
        textView.setTextColor(Color.parseColor("#474F5E"))
        textView.setTextSize(14f)
        textView.setRegular()
        // The fixed 82dp width includes the 16dp padding on each side, leaving 50dp for the text.
        textView.setWidth(82.dp.toInt())
        textView.setPadding(
            16.dp.toInt(),
            9.dp.toInt(),
            16.dp.toInt(),
            9.dp.toInt()
        )
        textView.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
    }
}
