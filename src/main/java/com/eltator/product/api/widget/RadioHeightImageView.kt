/*
 * Keeps the frame holding the image-or-video item at a height equal to its width times radio,
 * which is read from the radio XML attribute and is 0 when the attribute is absent.
 */
package com.eltator.product.api.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.eltator.product.databinding.ProductItemImageOrVideoBinding
import com.eltator.admin.R
import unnamed.StyleableAttrs2

class RadioHeightImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): FrameLayout(context, attributeSet, 0){
    var binding: ProductItemImageOrVideoBinding
    var radio: Float = 0f

    init {
        binding = ProductItemImageOrVideoBinding.inflate(LayoutInflater.from(context), this)
        attributeSet?.let {attributeSet1 ->
            val typeArray = context.obtainStyledAttributes(attributeSet1, R.styleable.RadioHeightImageView)
            typeArray.apply {
                radio = getFloat(R.styleable.RadioHeightImageView_radio, 0f)
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a width of 300 px with radio 0.75 gives exactly 225 px; a radio of 0 measures
        // the view at zero height.
        val newHeightMeasureSpec = (MeasureSpec.getSize(widthMeasureSpec) * radio).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeightMeasureSpec, MeasureSpec.EXACTLY))
    }
}
