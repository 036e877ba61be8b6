/*
 * Shows a live session's state as a coloured label on a matching background; setting liveState
 * triggers refresh, which picks the string, background and text colour for that state.
 */
package com.eltator.admin.live.create.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.eltator.admin.R
import com.eltator.admin.live.create.databinding.LiveCreateViewLiveStateBinding

class LiveStateView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet, 0) {

    val binding = LiveCreateViewLiveStateBinding.inflate(LayoutInflater.from(context), this)

    var liveState: LiveState = LiveState.LIVE_READY
        set(value) {
            // Assigning the current state again is ignored, so no restyle happens.
            if (field.state == value.state) return
            field = value
            refresh()
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Needed because the default LIVE_READY is never passed through the setter, which would
        // skip it anyway as unchanged.
        refresh()
    }

    fun refresh() {
        when (liveState.state) {
            LiveState.LIVE_READY.state -> {
                val s = context.resources.getString(R.string.app_prepareLive)
                applyStyle(R.drawable.live_create_live_ready_bg, s, "#356dff")
            }
            LiveState.LIVE_START.state -> {
                val s = context.resources.getString(R.string.app_onLive)
                applyStyle(R.drawable.live_create_live_start_bg, s, "#f86140")
            }
            LiveState.LIVE_END.state -> {
                val s = context.resources.getString(R.string.app_endLive)
                applyStyle(R.drawable.live_create_live_end_bg, s, "#7a8499")
            }
        }
    }

    fun applyStyle(@DrawableRes bgRes: Int, text: String, colorStr: String) {
        binding.stateTxt.apply {
            setText(text)
            // colorStr must be a "#rrggbb" style string; parseColor throws
            // IllegalArgumentException on an unknown one.
            setTextColor(Color.parseColor(colorStr))
        }

        binding.root.apply {
            setBackgroundResource(bgRes)
        }
    }

    /**
     * These numbers are the view's own codes and differ from record status values;
     * LiveRecordItemView maps between them.
     */
    enum class LiveState(val state: Int) {
        LIVE_READY(1),//直播準備中
        LIVE_START(2),//直播進行中
        LIVE_END(3)//直播結束
    }
}
