package com.eltator.messagecenter2.vb.message

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.eltator.framework.common.ext.launchCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import unnamed.AudioInfo
import unnamed.AudioPlayer

/**
 * Each call runs a fresh MsgAudioItemHolderBindBlock with the captured views and a fixed
 * durationOffset of 120000.
 */
class AudioBindCallback(
    private val maxWidth: Int,
    private val minWidth: Int,
    private val container: ViewGroup,
    private val playing: Ref.BooleanRef,
    private val durationText: TextView,
    private val playIcon: ImageView,
    private val progressMax: Int,
    private val progressBar: ProgressBar,
    private val callback: Function0<Unit>,
    private val audioUrl: String,
    private val lifecycleOwner: LifecycleOwner,
    private val audioPlayer: AudioPlayer,
) : Function1<AudioInfo, Unit> {
    override fun invoke(audioInfo: AudioInfo) {
        // The block touches views, so it is always dispatched to Main whatever thread delivers the
        // AudioInfo.
        launchCoroutine(Dispatchers.Main) {
            MsgAudioItemHolderBindBlock(
                audioInfo = audioInfo, durationOffset = 120000,
                maxWidth = maxWidth, minWidth = minWidth, container = container, playing = playing, durationText = durationText,
                playIcon = playIcon, progressMax = progressMax, progressBar = progressBar, callback = callback,
                audioUrl = audioUrl, lifecycleOwner = lifecycleOwner, audioPlayer = audioPlayer
            )()
        }
    }
}
