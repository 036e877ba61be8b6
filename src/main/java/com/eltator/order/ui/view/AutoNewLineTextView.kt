/*
 * Fills a SpannableBuilder with a bold label and then a tip, setting line spacing, a fixed color,
 * a text size and clipping off through one fixed order of calls on the builder.
 */
package com.eltator.order.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.AppContextHolder
import unnamed.DimensionUtils
import unnamed.SpannableBuilder

class AutoNewLineTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs){
    companion object {
        @JvmStatic
        fun applyLabelStyle(am: SpannableBuilder, s:String?, tip: String?, width:Int) {
            am.append(s)
            am.bold = true
            am.setLineSpacing(DimensionUtils.scale(0.5f, width).toInt())
            am.append(tip)
            am.color = try {
                Color.parseColor("#474F5E")
            } catch (e: Throwable) {
                -1
            }
            // The size is 14 times scaledDensity, rounded by adding 0.5 and truncating: at
            // scaledDensity 3.0 this gives 42.5, stored as 42.
            am.textSize = (14f * AppContextHolder.getAppContext().resources.displayMetrics.scaledDensity + 0.5f).toInt()
            am.clip = false
        }
    }

}
