package unnamed

import com.google.android.exoplayer2.Timeline

/**
 * The player of the copied ExoPlayer code (the library's ExoPlayerImpl, package-private there),
 * with the state that its playback-info updates read and write: the media sources of the
 * playlist, the operations not yet acknowledged by the playback thread, the pending
 * discontinuity and play-when-ready reasons, the masking position, and [updatePlaybackInfo],
 * which shows a new playback state and tells the listeners.
 */
abstract class PlayerCore {
    @JvmField val mediaSourceHolders: MutableList<MediaSourceHolder> = ArrayList()
    @JvmField var pendingOperationAcks: Int = 0
    @JvmField var pendingDiscontinuity: Boolean = false
    @JvmField var pendingDiscontinuityReason: Int = 0
    @JvmField var pendingPlayWhenReadyReason: Int = 0
    @JvmField var maskingWindowIndex: Int = -1
    @JvmField var maskingWindowPositionMs: Long = 0L
    abstract var playbackInfo: PlayerInternal.PlaybackInfo

    abstract fun updatePlaybackInfo(
        playbackInfo: PlayerInternal.PlaybackInfo,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        timelineChangeReason: Int,
        playWhenReadyChangeReason: Int,
        seekProcessed: Boolean
    )

    /** One media source of the playlist, with the timeline it has reported. */
    class MediaSourceHolder(@JvmField var timeline: Timeline)
}
