/*
 * Caps the width a FrameLayout measures itself at, using a limit computed once from XML attributes
 * that setMaxWidth can replace later. onMeasure shrinks the incoming width spec to the limit while
 * keeping its mode; a limit of zero or less leaves measuring untouched.
 */
package com.eltator.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.ScreenUtils
import unnamed.StyleableAttrs2

class MaxWidthFrameLayout : FrameLayout {

    @JvmField
    var maxWidthLimit: Float = 0f

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val style = context.obtainStyledAttributes(attrs, StyleableAttrs2.MaxWidthLayout)
        val maxWidth = style.getDimension(0, 0f)
        // The factor is a fraction of the screen width, and values above 1 are capped to 1; for
        // example, a factor of 0.5 on a 1080 px screen gives 540.
        val maxWidthFactor = style.getFloat(1, 0f)
        val screenFactor = when {
            maxWidthFactor > 1f -> 1f
            else -> maxWidthFactor
        }
        val screenWidth = ScreenUtils.getScreenSize(context)[0]
        val maxWidthFromScreenRatio = screenFactor * screenWidth

        when {
            maxWidth == 0f || maxWidthFactor == 0f -> {
                when {
                    maxWidth == 0f -> {
                        // maxWidth is unset, only maxWidthFactor may be valued
                        if (maxWidthFactor != 0f) maxWidthLimit = maxWidthFromScreenRatio
                    }
                    else -> {
                        maxWidthLimit = maxWidth
                    }
                }
            }
            else -> {
                // both valued, applying the lesser one.
                maxWidthLimit = when {
                    // For example, a maxWidth of 600 and a screen ratio of 540 give a limit of
                    // 540.
                    maxWidth > maxWidthFromScreenRatio -> maxWidthFromScreenRatio
                    else -> maxWidth
                }
            }
        }
        style.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        maxWidthLimit.also {
            if (it <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
        }

        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthSize = when {
            // The limit only shrinks the width: a parent offering 800 with a limit of 540 yields
            // 540, while an offer of 400 stays 400.
            specSize > maxWidthLimit -> maxWidthLimit.toInt()
            else -> specSize
        }
        val finalWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, specMode)
        super.onMeasure(finalWidthMeasureSpec, heightMeasureSpec)
    }

    fun setMaxWidth(maxWidth: Float) {
        // Zero or a negative value turns the cap off; requestLayout makes the new limit apply on
        // the next measure pass.
        maxWidthLimit = maxWidth
        requestLayout()
    }
}
