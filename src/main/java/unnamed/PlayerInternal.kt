package unnamed

import com.google.android.exoplayer2.Timeline

/**
 * The playback thread's side of the copied ExoPlayer code (the library's ExoPlayerImplInternal,
 * package-private there), as far as the player reads it: what it tells the player after work.
 */
abstract class PlayerInternal {
    /** The playback state the player shows: here, the timeline being played. */
    class PlaybackInfo(@JvmField val timeline: Timeline)

    /**
     * One batch of changes for the player: the new [playbackInfo], how many of the player's
     * operations it acknowledges, and the discontinuity and play-when-ready reasons it carries.
     */
    class PlaybackInfoUpdate(@JvmField var playbackInfo: PlaybackInfo) {
        @JvmField var operationAcks: Int = 0
        @JvmField var positionDiscontinuity: Boolean = false
        @JvmField var discontinuityReason: Int = 0
        @JvmField var hasPlayWhenReadyChangeReason: Boolean = false
        @JvmField var playWhenReadyChangeReason: Int = 0
    }
}
