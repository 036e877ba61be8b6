/*
 * Styles a compare column cell with green bold 14sp text, a fixed 56dp width, and 8dp by 9dp
 * padding; the item is ignored.
 */
package com.eltator.framework.chart

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.eltator.framework.common.ext.dp
import textstyle.setBold

internal object PreviewCompareColumnStyler : (Any, TextView) -> Unit {

    override fun invoke(item: Any, textView: TextView) {
        textView.setTextColor(Color.parseColor("#35C08E"))
        textView.setTextSize(14f)
        textView.setBold()
        textView.setWidth(56.dp.toInt())
        textView.setPadding(
            8.dp.toInt(),
            9.dp.toInt(),
            8.dp.toInt(),
            9.dp.toInt()
        )
        // Aligns the value to the end edge and centres it vertically within the fixed width.
        textView.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
    }
}
