/*
 * Adapts an AudioInfo-consuming callback into a call to AudioMessageBinder.updateAudioWidth. The
 * constructor captures the bubble's width limits, views, shared play flag, URL, lifecycle owner
 * and status observer. Each invoke passes them, with the AudioInfo it receives, to that method
 * inside a coroutine.
 */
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
import androidx.lifecycle.Observer
import unnamed.AudioMessageBinder
import unnamed.PlayStatus

class AudioBindCallback(
    private val maxWidth: Int,
    private val minWidth: Int,
    private val container: ViewGroup,
    private val playing: Ref.BooleanRef,
    private val durationText: TextView,
    private val playIcon: ImageView,
    private val progressMax: Int,
    private val progressBar: ProgressBar,
    private val callback: () -> Boolean,
    private val audioUrl: String,
    private val lifecycleOwner: LifecycleOwner,
    private val audioPlayer: Observer<PlayStatus>,
) : Function1<AudioInfo, Unit> {
    override fun invoke(audioInfo: AudioInfo) {
        // Dispatchers.Main is passed to launchCoroutine so the width and view updates run on the
        // main thread, whatever thread delivers the AudioInfo.
        launchCoroutine(Dispatchers.Main) {
            // The constant 120000 is handed through unchanged as the first argument, ahead of the
            // captured fields.
            AudioMessageBinder.updateAudioWidth(
                120000, maxWidth, minWidth, container, playing, durationText,
                playIcon, progressMax, progressBar, callback,
                audioUrl, lifecycleOwner, audioPlayer, audioInfo
            )
        }
    }
}
