package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.eltator.messagecenter2.utils.AudioPlayManager

/**
 * A tap on an audio bubble: plays its audio, or stops it when it is the one playing. Nothing
 * happens while [checkCanPlay] says no (a voice message is being recorded).
 */
class TagDeleteClickListener(
    private val checkCanPlay: () -> Boolean,
    private val audioKey: String,
    private val audioInfo: AudioInfo,
    private val lifecycle: LifecycleOwner,
    private val observer: Observer<PlayStatus>,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!checkCanPlay()) return
        @Suppress("UNCHECKED_CAST")
        val live = AudioPlayManager.progressLiveDataFor(audioKey) as androidx.lifecycle.LiveData<PlayStatus>
        // The bubble follows this message's state from now on (once, however often it is tapped).
        live.removeObserver(observer)
        live.observe(lifecycle, observer)
        if (live.value?.playing == true) {
            AudioPlayManager.stopPlayback()
        } else {
            AudioPlayManager.play(audioKey, audioInfo)
        }
    }
}
