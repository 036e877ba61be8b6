package com.eltator.framework.ui.shapeview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout whose background is drawn from the `shape_*` attributes (see ShapeBackground).
 */
open class ShapeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ShapeBackground.apply(this, context, attrs, defStyleAttr)
    }
}
