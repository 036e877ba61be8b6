package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.eltator.messagecenter2.view.AudioWaveView

/**
 * Shows one audio bubble's play state: while its message plays, the wave moves, the pause icon
 * shows and the time left counts down; otherwise the wave stops and the play icon and the whole
 * duration show. A state for another message (the row was reused) is ignored.
 */
class AudioStateObserver(
    private val container: ViewGroup,
    private val wave: AudioWaveView,
    private val playIcon: ImageView,
    private val loading: ProgressBar,
    private val pauseIconRes: Int,
    private val duration: TextView,
    private val playIconRes: Int,
) : Observer<PlayStatus> {

    override fun onChanged(value: PlayStatus) {
        if (container.tag != value.key) return
        loading.visibility = View.GONE
        playIcon.visibility = View.VISIBLE
        if (value.playing) {
            wave.start()
            playIcon.setImageResource(pauseIconRes)
            duration.text = AudioMessageBinder.formatDuration(value.duration / 1000)
        } else {
            wave.stop()
            playIcon.setImageResource(playIconRes)
            duration.text = AudioMessageBinder.formatDuration(value.totalDuration / 1000)
        }
    }
}
