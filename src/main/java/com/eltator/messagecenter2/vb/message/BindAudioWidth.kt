/*
 * Forwards an audio bubble's width and playback setup to AudioMessageBinder.updateAudioWidth and
 * passes each argument through unchanged.
 */
package com.eltator.messagecenter2.vb.message

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import unnamed.AudioInfo
import unnamed.AudioMessageBinder
import unnamed.PlayStatus

internal fun MsgAudioItemHolder.bindAudioWidth(
    audio: AudioInfo,
    maxDuration: Int,
    maxWidth: Int,
    minWidth: Int,
    root: ViewGroup,
    hasKnow: Ref.BooleanRef,
    timeTv: TextView,
    playIv: ImageView,
    playIcon: Int,
    loading: ProgressBar,
    canPlay: () -> Boolean,
    audioKey: String,
    owner: LifecycleOwner,
    observer: Observer<PlayStatus>,
) {
    // The delegate takes the same values in a different order, with the AudioInfo last rather than
    // first, so any change to this signature must keep this call matched position by position.
    AudioMessageBinder.updateAudioWidth(
        maxDuration, maxWidth, minWidth, root, hasKnow, timeTv, playIv, playIcon, loading, canPlay, audioKey, owner, observer,
        audio,
    )
}
