/*
 * A text view that keeps its height level with a partner view. Each measure that yields a new
 * height records that height and compares it with the partner's recorded one. Whichever of the two
 * views is shorter is then grown through its layout params.
 */
package com.eltator.order.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

class SyncHeightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    var other: SyncHeightTextView? = null
    private var height: Int = 0

    /**
     * Inside apply, height and getHeight() belong to the partner. Example: if this view measures
     * 40 and the partner recorded 60, this view's layout height becomes the partner's current
     * height. If this view measures 80 against 60, the partner's layout height becomes 80. A
     * partner that recorded 0 is left alone.
     */
    private var mHeight:Int
        set(value) {
            height = value
            other?.apply {
                if (height != 0 && height != value) {
                    if(height > value) {
                        (this@SyncHeightTextView.layoutParams as ViewGroup.LayoutParams).let {
                            it.height = getHeight()
                            this@SyncHeightTextView.layoutParams = it
                        }
                    } else {
                        (this.layoutParams as ViewGroup.LayoutParams).let {
                            it.height = value
                            this.layoutParams = it
                        }
                    }
                }
            }
        }
        get() = height

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Skipping an unchanged height keeps repeated measures from resetting the layout params
        // again.
        if(height != measuredHeight) {
            mHeight = measuredHeight
        }
    }

}
