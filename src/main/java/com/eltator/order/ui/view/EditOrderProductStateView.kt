/*
 * Shows one of three states for an order product edit: a spinning loading indicator, a success
 * message or a failure message. setState records the state, hides the two views that don't match
 * it, stops any running spin and, for LOADING, starts the shared rotation; the message goes to the
 * success or failure text. The attach and detach hooks tie the spin to the window: detaching
 * clears it, and reattaching restarts it while the state is still LOADING.
 */
package com.eltator.order.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import com.eltator.order.api.model.detail.EditProductState
import com.eltator.order.databinding.OrderViewEditProductStateBinding

class EditOrderProductStateView(context: Context, attrs: AttributeSet?)
    : RelativeLayout(context, attrs, 0) {
    val binding = OrderViewEditProductStateBinding.inflate(LayoutInflater.from(context), this)

    private var state: EditProductState = EditProductState.SUCCESS
    fun setState(state: EditProductState, msg: String? = null) {
        this.state = state
        // Cleared first so that leaving LOADING stops the spin and re-entering it starts from a
        // fresh animation.
        binding.stateLoading.clearAnimation()
        binding.stateLoading.visibility = if (this.state == EditProductState.LOADING) { View.VISIBLE } else { View.GONE }
        binding.stateSuccess.visibility = if (this.state == EditProductState.SUCCESS) { View.VISIBLE } else { View.GONE }
        binding.stateFail.visibility = if (this.state == EditProductState.FAIL) { View.VISIBLE } else { View.GONE }
        when (state) {
            EditProductState.LOADING -> {
                if (this.state == EditProductState.LOADING) {
                    binding.stateLoading.startAnimation(rotateAnimation)
                }
            }
            EditProductState.SUCCESS -> {
                binding.stateSuccess.text = msg
            }
            EditProductState.FAIL -> {
                binding.stateFail.text = msg
            }
        }
    }

    /**
     * One full turn about the view's centre every 800 ms, repeated without end at constant speed,
     * and reused for every restart.
     */
    private val rotateAnimation: RotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 800
        repeatCount = Animation.INFINITE
        fillAfter = true
        interpolator = LinearInterpolator()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (state == EditProductState.LOADING) {
            binding.stateLoading.startAnimation(rotateAnimation)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.stateLoading.clearAnimation()
    }
}
