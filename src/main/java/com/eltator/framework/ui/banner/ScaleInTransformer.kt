/*
 * Scales ViewPager2 pages by their distance from the centered page. Position 0 is the centered
 * page and -1 and 1 are its neighbours. Scale falls linearly from 1 at position 0 to mMinScale at
 * ±1 and stays at mMinScale beyond that. Pivot X slides from the center toward the edge that faces
 * the centered page, so neighbours shrink toward it.
 */
package com.eltator.framework.ui.banner

import android.view.View
import androidx.annotation.FloatRange
import androidx.viewpager2.widget.ViewPager2

class ScaleInTransformer : ViewPager2.PageTransformer {

    /**
     * Scale applied at positions ±1 and beyond; expected to lie in 0..1.
     */
    private var mMinScale = 0.85f
    @JvmOverloads
    constructor(@FloatRange(from = 0.0, to =  1.0) minScale: Float = 0.85f){
        this.mMinScale = minScale
    }

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val pageHeight = page.height
        // shr 1 halves the size, putting both pivots at the page center before each branch adjusts
        // pivotX.
        page.pivotY = (pageHeight shr 1).toFloat()
        page.pivotX = (pageWidth shr 1).toFloat()
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.scaleX = mMinScale
            page.scaleY = mMinScale
            page.pivotX = pageWidth.toFloat()
        } else if (position <= 1) { // [-1,1]
            // For example, with mMinScale 0.85 and position -0.4, scale is 0.6 * 0.15 + 0.85 =
            // 0.94 and pivotX is 0.7 of the width. At -1 the pivot reaches the right edge.
            if (position < 0) { // [-1,0)
                val scaleFactor: Float =
                    (1 + position) * (1 - mMinScale) + mMinScale
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                //缩小的过程中,pivot 始终保持在中间以上,
                page.pivotX = pageWidth * 0.5f * (1 - position)
            } else { // [0,1]
                // This mirrors the left branch: at position 1 the scale is mMinScale and the pivot
                // sits on the left edge.
                val scaleFactor: Float = (1 - position) * (1 - mMinScale) + mMinScale
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotX = pageWidth * 0.5f * (1 - position)
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.pivotX = 0f
            page.scaleX = mMinScale
            page.scaleY = mMinScale
        }
    }

    companion object {
        private const val DEFAULT_CENTER = 0.5f
    }


}
