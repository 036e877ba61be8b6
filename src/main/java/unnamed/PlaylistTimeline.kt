package unnamed

import com.google.android.exoplayer2.Timeline

/**
 * The timeline of a playlist in the copied ExoPlayer code (the library's PlaylistTimeline,
 * package-private there): one child timeline per media source of the playlist, in order.
 */
abstract class PlaylistTimeline : Timeline() {
    abstract val timelines: Array<Timeline>
}
