/*
 * LinearLayout whose init forces horizontal orientation, overriding any orientation given in XML
 * attributes.
 */
package com.eltator.datacenter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TabTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    init {
        ArrayList<Int>()
        this.orientation = HORIZONTAL
    }
}
