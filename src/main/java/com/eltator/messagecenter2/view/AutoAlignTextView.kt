/*
 * Centres its text while it fits on one line and switches to left alignment once it wraps,
 * checking the line count on every layout pass.
 */
package com.eltator.messagecenter2.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class AutoAlignTextView(context: Context, attributes: AttributeSet) : AppCompatTextView(context, attributes) {
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    gravity = if (lineCount > 1) {
      Gravity.LEFT
    } else {
      Gravity.CENTER
    }
    
    super.onLayout(changed, left, top, right, bottom)
  }
}
