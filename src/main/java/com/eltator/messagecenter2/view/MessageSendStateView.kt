/*
 * Image view that shows a message's send state. States -1 and 1002 show the error icon, 0 shows a
 * spinning loading icon, and any other value hides the view. It shows the error icon from
 * construction until setState is first called.
 */
package com.eltator.messagecenter2.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.eltator.admin.R

class MessageSendStateView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {

    /**
     * Spins one full turn about the view's centre every 800 ms at constant speed. A repeatCount of
     * -1 repeats it without end.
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

    init {
        visibility = VISIBLE
        setImageResource(R.drawable.mc2_message_vc_message_error)
    }

    fun setState(state: Int) {
        // Clearing the animation first stops the spin whenever the state moves away from 0.
        clearAnimation()
        when (state) {
            -1 -> {
                visibility = VISIBLE
                setImageResource(R.drawable.mc2_message_vc_message_error)
            }
            1002 -> {
                visibility = VISIBLE
                setImageResource(R.drawable.mc2_message_vc_message_error)
            }
            0 -> {
                visibility = VISIBLE
                setImageResource(R.drawable.mc2_message_ic_loading)
                startAnimation(rotateAnimation)
            }
            else -> {
                visibility = GONE
            }
        }
    }
}
