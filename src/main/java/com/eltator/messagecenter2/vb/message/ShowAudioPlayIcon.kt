/*
 * Returns an audio bubble to its idle look: the play button becomes visible with the given icon,
 * the loading spinner is hidden, and the wave view is stopped.
 */
package com.eltator.messagecenter2.vb.message

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.eltator.messagecenter2.view.AudioWaveView

internal fun MsgAudioItemHolder.showAudioPlayIcon(
    playIv: ImageView,
    playIcon: Int,
    loading: ProgressBar,
    waveView: AudioWaveView,
) {
    playIv.apply {
        visibility = View.VISIBLE
        setImageResource(playIcon)
    }
    loading.visibility = View.GONE
    waveView.stop()
}
