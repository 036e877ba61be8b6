package com.eltator.baseui.view

import android.content.Context
import android.util.AttributeSet

/**
 * The name some layouts give the SimpleStateLayout: the same view, with the same states.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleStateLayout(context, attrs, defStyleAttr)
