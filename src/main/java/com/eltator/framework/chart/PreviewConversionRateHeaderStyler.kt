/*
 * Styles the conversion-rate column header with grey 13sp regular text; the item argument is not
 * used at all.
 */
package com.eltator.framework.chart

import android.graphics.Color
import android.widget.TextView
import textstyle.setRegular

internal object PreviewConversionRateHeaderStyler : (Any, TextView) -> Unit {

    override fun invoke(item: Any, textView: TextView) {
        textView.setTextColor(Color.parseColor("#7A8499"))
        textView.setTextSize(13f)
        textView.setRegular()
    }
}
