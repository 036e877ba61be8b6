/*
 * A ConstraintLayout that wraps its item children into rows with a single Flow helper, which is
 * added as child 0 during init. Items come either from XML, attached to the Flow in
 * onFinishInflate, or at runtime through addFlowItem, which first gives each item an id.
 * removeFlowItems relies on the Flow staying at index 0 and removes every later child from both
 * the layout and the helper. In the layout editor, an empty layout is filled with randomly colored
 * placeholder views.
 */
package com.eltator.common.ui.constraint

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.framework.common.ext.dpToPx
import com.eltator.framework.common.ext.dpToPxFloat
import kotlin.random.Random
import unnamed.AppContextHolder
import unnamed.DimensionUtils

class ConstraintFlowLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Exposed publicly; the spacing and wrapping settings applied in init hold for every item.
     */
    val flow = Flow(context)

    init {
        // In edit mode the shared application context is set before the dp conversions below run.
        if(isInEditMode){
            AppContextHolder.appContext = context.applicationContext
        }
        // A 16 dp gap is used in both directions; packed chains with a horizontal bias of 0 keep
        // each row start-aligned, and WRAP_CHAIN starts a new row when an item no longer fits.
        val hGap = 16
        flow.setHorizontalBias(0f)
        flow.setHorizontalGap(hGap.dpToPx())
        flow.setHorizontalStyle(Flow.CHAIN_PACKED)
        flow.setVerticalGap(hGap.dpToPx())
        flow.setWrapMode(Flow.WRAP_CHAIN)
        // Full width, so rows wrap at the layout's edge; wrap content height, so the layout grows
        // as rows are added.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        addView(flow, layoutParams)
    }


    fun addFlowItem(view: View) {
        // Flow refers to its items by id, so an id is generated for any view that has none.
        if (view.id == -1) {
            view.id = View.generateViewId()
        }
        // A view can have only one parent, so it is detached from its current parent before being
        // added here.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        addView(view)
        flow.addView(view)
    }

    fun removeFlowItems() {
        // Child 0 is the Flow helper itself
        for(index in childCount-1 downTo 1){
            val flowItem = getChildAt(index)
            // Going from the last index downward keeps the lower indices valid while children are
            // removed.
            removeView(flowItem)
            flow.removeView(flowItem)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // XML children are added after the Flow created in init, so they start at index 1.
        val ct = childCount
        if (ct > 1) {
            for (index in 1 until ct) {
                val item = getChildAt(index)
                flow.addView(item)
            }
        }else{
            // Placeholder items for the layout editor preview
            if(isInEditMode){
                // Creates 21 placeholders, each 10 dp tall, with a random width from 10 dp up to
                // (but not including) DimensionUtils.scaled(0.5f, 100); adding 0.5 before toInt
                // rounds the dp values.
                repeat(21){
                    val item = View(context)
                    val colors = listOf(
                        Color.BLACK, Color.BLUE, Color.CYAN, Color.DKGRAY, Color.GRAY, Color.GREEN,
                        Color.LTGRAY, Color.MAGENTA, Color.RED, Color.YELLOW
                    )
                    val color = colors.random()
                    item.background =ColorDrawable(color)
                    val width = Random.nextInt(
                        (10.dpToPxFloat() + 0.5f).toInt(),
                        DimensionUtils.scaled(0.5f, 100).toInt()
                    )
                    val layoutParams = ConstraintLayout.LayoutParams(width, (10.dpToPxFloat() + 0.5f).toInt())
                    item.layoutParams = layoutParams
                    // Goes through addFlowItem so each placeholder gets an id and joins the Flow.
                    addFlowItem(item)
                }
            }
        }
    }
}
