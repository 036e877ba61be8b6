package com.eltator.framework.ui.shapeview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A View whose background is drawn from the `shape_*` attributes (see ShapeBackground).
 */
open class ShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        ShapeBackground.apply(this, context, attrs, defStyleAttr)
    }
}
