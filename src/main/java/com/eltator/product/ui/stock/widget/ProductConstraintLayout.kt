/*
 * Feeds each non-null touch event to an optional gesture detector before normal dispatch, so a
 * caller can observe gestures across the whole layout.
 */
package com.eltator.product.ui.stock.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.Logger2

class ProductConstraintLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) :
    ConstraintLayout(context, attributeSet, 0) {
    var mGestureDetector: GestureDetector? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            mGestureDetector?.onTouchEvent(it)
        }
        Logger2.tagger.log("${ev?.action}  ${ev?.y}")
        // Claiming ACTION_DOWN keeps later move and up events arriving here, even when no child
        // consumed the down.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            super.dispatchTouchEvent(ev)
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
