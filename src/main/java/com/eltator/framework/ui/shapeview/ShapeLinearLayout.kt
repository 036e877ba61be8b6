package com.eltator.framework.ui.shapeview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout whose background is drawn from the `shape_*` attributes (see ShapeBackground).
 */
open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        ShapeBackground.apply(this, context, attrs, defStyleAttr)
    }
}
