/*
 * Frame holding an image-or-video binding whose height is always its width multiplied by radio.
 * radio comes from the first value of its styleable attributes and defaults to 0.
 */
package com.eltator.messagecenter2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.eltator.messagecenter2.databinding.Mc2ItemImageOrVideoBinding
import unnamed.StyleableAttrs2

class RadioHeightImageView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    var binding = Mc2ItemImageOrVideoBinding.inflate(LayoutInflater.from(context), this)
    var radio = 0f

    init {
        attrs?.let { attr ->
            context.obtainStyledAttributes(attr, StyleableAttrs2.RadioHeightImageView).apply {
                // Without attrs, or when the attribute is unset, radio stays 0 and the view
                // measures zero height.
                radio = getFloat(0, 0f)
                recycle()
            }
        }
    }

    /**
     * The parent's height spec is ignored. A width of 400 px with radio 0.75 forces exactly 300
     * px, and toInt truncates any fraction.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = (width * radio).toInt()
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

}
