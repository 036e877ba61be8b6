/*
 * Styles a row-number cell with light grey 12sp centred text in a box at least 47dp tall and 20dp
 * wide, so short numbers keep a steady size; the item is ignored.
 */
package com.eltator.framework.chart

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.eltator.framework.common.ext.dp

internal object PreviewNoColumnStyler : (Any, TextView) -> Unit {
    override fun invoke(item: Any, textView: TextView) {
        textView.setTextColor(Color.parseColor("#B8BECC"))
        textView.setTextSize(12f)
        textView.setMinHeight(47.dp.toInt())
        textView.setMinWidth(20.dp.toInt())
        textView.setGravity(Gravity.CENTER)
    }
}
