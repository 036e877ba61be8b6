/*
 * Shows a message state using two image views. errorStatus covers states -1, 1002 and 0, the last
 * with a spinning loading icon. sendStatus covers states 1, 2 and 3, each with its own icon. Every
 * setState call first hides both views and stops the spin, then shows at most one of them.
 */
package com.eltator.messagecenter2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2ViewWaMessageSateBinding

class WaMessageStateView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding = Mc2ViewWaMessageSateBinding.inflate(LayoutInflater.from(context), this)

    /**
     * One full centred turn every 800 ms at constant speed. A repeatCount of -1 repeats it without
     * end.
     */
    private val rotateAnimation = RotateAnimation(
        0F,
        360F,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).also {
        it.duration = 800L
        it.repeatCount = -1
        it.fillAfter = true
        it.interpolator = LinearInterpolator()
    }

    fun setState(state: Int) {
        // Resetting both views first keeps the previous state's icon or spin from remaining. A
        // state outside the listed values leaves both views hidden.
        binding.errorStatus.clearAnimation()
        binding.errorStatus.isVisible = false
        binding.sendStatus.isVisible = false
        when (state) {
            -1 -> {
                binding.errorStatus.isVisible = true
                binding.errorStatus.setImageResource(R.drawable.mc2_message_vc_message_error)
            }
            1002 -> {
                binding.errorStatus.isVisible = true
                binding.errorStatus.setImageResource(R.drawable.mc2_message_vc_message_error)
            }
            // Pending state: the loading icon keeps rotating until the next setState call clears
            // it.
            0 -> {
                binding.errorStatus.isVisible = true
                binding.errorStatus.setImageResource(R.drawable.mc2_message_ic_loading)
                binding.errorStatus.startAnimation(rotateAnimation)
            }
            // States 1, 2 and 3 show sendStatus with a different icon each, while errorStatus
            // stays hidden.
            1 -> {
                binding.sendStatus.isVisible = true
                binding.sendStatus.setImageResource(R.drawable.mc2_ic_whats_app_success)
            }
            2 -> {
                binding.sendStatus.isVisible = true
                binding.sendStatus.setImageResource(R.drawable.mc2_ic_whats_app_receiver_get)
            }
            3 -> {
                binding.sendStatus.isVisible = true
                binding.sendStatus.setImageResource(R.drawable.mc2_ic_whats_app_receiver_read)
            }
        }
    }
}
