/*
 * Shows a time-remaining countdown next to an icon that is green while time remains and red once
 * it has run out. updateCountDown sets the starting value and restarts a coroutine that takes one
 * second off currentRemain on each tick. When the count reaches zero, the loop hides the text,
 * turns the icon red and calls countDownFinish. formatCountDown renders the value using the isFb
 * flag of currentState. Detaching from the window cancels the running job.
 */
package com.eltator.messagecenter2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.eltator.admin.R
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.common.ext.safeRunMain
import com.eltator.framework.ui.shapeview.ShapeLinearLayout
import com.eltator.messagecenter2.databinding.Mc2ViewWhatsAppCountDownBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.text.DecimalFormat

class ConversationCountDownView(context: Context, attrs: AttributeSet?) : ShapeLinearLayout(context, attrs, 0) {

    val binding = Mc2ViewWhatsAppCountDownBinding.inflate(LayoutInflater.from(context), this)

    var currentState = CountDownState.OneDay
    var currentRemain = 0L
    var countDownJob: Job? = null

    var countDownFinish: (() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.root.setOnClickListener {
        }
    }

    /**
     * For isFb states the text is days:hours:minutes, otherwise total hours:minutes, where the
     * hours can go past two digits. For 90,061,000 ms (1 d 1 h 1 min 1 s) that gives "01:01:01"
     * and "25:01". Seconds are always dropped.
     */
    fun formatCountDown(remainValue: Long): String {
        val formater = DecimalFormat("00")
        return if (currentState.isFb) {
            "${formater.format(remainValue / (24 * 3600 * 1000L))}:${formater.format((remainValue / (3600 * 1000L)) % 24)}:${formater.format((remainValue / (60 * 1000L)) % 60)}"
        } else {
            "${formater.format(remainValue / (3600 * 1000L))}:${formater.format((remainValue / (60 * 1000L)) % 60)}"
        }
    }

    /**
     * With endTimePos true the count starts from the state's full countDownTime. Otherwise it
     * starts from startTime minus now, so startTime is read as an absolute end instant in
     * milliseconds. Returns true when that value is zero or negative.
     */
    fun updateCountDown(startTime: Long, state: CountDownState, endTimePos: Boolean): Boolean {
        currentState = state
        var countDownRemain = if (endTimePos)
            currentState.countDownTime
        else
            startTime - System.currentTimeMillis()
        binding.icon.setImageResource(if (countDownRemain > 0) R.drawable.mc2_ic_whats_app_count_down_green else R.drawable.mc2_ic_whats_app_count_down_red)
        if (countDownRemain > 0) {
            currentRemain = countDownRemain
            binding.text.visibility = View.VISIBLE
            binding.text.text = formatCountDown(currentRemain)
            binding.text.visibility = View.VISIBLE
            // Cancelling the previous job keeps two loops from both decrementing currentRemain.
            countDownJob?.cancel()
            countDownJob = launchCoroutine {
                safeRunMain {
                    // Each tick subtracts a fixed 1000 ms instead of rereading the clock.
                    while (currentRemain > 0) {
                        delay(1000L)
                        currentRemain -= 1000L
                        binding.text.visibility = View.VISIBLE
                        binding.text.text = formatCountDown(currentRemain)
                    }
                    // Reached once currentRemain drops to zero or below.
                    binding.text.text = ""
                    binding.text.visibility = View.GONE
                    binding.icon.setImageResource(R.drawable.mc2_ic_whats_app_count_down_red)
                    countDownFinish?.invoke()
                }
            }
        } else {
            binding.text.visibility = View.GONE
        }
        return countDownRemain <= 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticking once the view leaves the window.
        countDownJob?.cancel()
    }

    /**
     * countDownTime is in milliseconds, and isFb selects the day-based format.
     */
    enum class CountDownState(val countDownTime: Long, val isFb: Boolean) {
        SevenDay(7 * 24 * 3600 * 1000L, false),
        SevenDay_FB(7 * 24 * 3600 * 1000L, true),
        OneDay(24 * 3600 * 1000L, false),
        TwoDay_ZALO(24 * 2 * 3600 * 1000L, false)
    }
}
