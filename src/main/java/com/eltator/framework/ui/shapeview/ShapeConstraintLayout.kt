package com.eltator.framework.ui.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout whose background is drawn from the `shape_*` attributes (see ShapeBackground).
 */
open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ShapeBackground.apply(this, context, attrs, defStyleAttr)
    }
}
