/*
 * A bar with cancel and save buttons that slides in or out when its visibility changes, and passes
 * each button tap to a block the caller supplies.
 */
package com.eltator.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.eltator.common.databinding.CommonLayoutConfirmBinding
import com.eltator.framework.ui.shapeview.ShapeLinearLayout
import androidx.transition.Slide

class CommonConfirmLayout constructor(context: Context, attrs: AttributeSet) : ShapeLinearLayout(context, attrs, 0) {

    private val binding = CommonLayoutConfirmBinding.inflate(LayoutInflater.from(context), this)
    private val transition = Slide().apply {
        duration = 200L
        addTarget(this@CommonConfirmLayout)
    }

    /**
     * The delayed transition must start before isVisible changes, so the change is captured and
     * played as a 200 ms slide limited to this view inside parentLayout.
     */
    fun setVisibleAnimated(visible: Boolean, parentLayout: ConstraintLayout) {
        TransitionManager.beginDelayedTransition(parentLayout, transition)
        isVisible = visible
    }

    /**
     * Each call replaces the listener set before.
     */
    fun setCancelCallback(block: () -> Unit) {
        binding.tvCancel.setOnClickListener {
            block.invoke()
        }
    }

    fun setConfirmCallback(block: () -> Unit) {
        binding.tvSave.setOnClickListener {
            block.invoke()
        }
    }
}
