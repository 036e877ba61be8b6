/*
 * Plain AppCompatTextView subclass that adds no behaviour and only gives the card item view its
 * own type.
 */
package com.eltator.admin.live.stream.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class InformCardItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
