package com.eltator.framework.ui.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * An AppCompatButton whose background is drawn from the `shape_*` attributes (see ShapeBackground).
 */
open class ShapeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        ShapeBackground.apply(this, context, attrs, defStyleAttr)
    }
}
