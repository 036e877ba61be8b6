/*
 * Wraps an ExoPlayer in a player, Channel, that passes the engine's Player.Listener events on to
 * older-style callback interfaces, and adds the player's helpers: a renderers factory, a
 * size-capped video cache evictor, a logging analytics listener and a mapping from playback
 * reports to on-screen states. The flow is Builder.createPlayer, then the Channel constructor,
 * whose init registers one dispatcher listener with the engine. That dispatcher fans each event
 * out to eventListeners or videoListeners and reshapes the arguments on the way. release removes
 * the dispatcher before releasing the engine.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.video.VideoSize
import java.util.concurrent.CopyOnWriteArrayList

/** Renderers of the media player, with decoder fallback as a settable property. */
class VideoRenderersFactory(context: Context) : DefaultRenderersFactory(context) {
    var enableDecoderFallback: Boolean = false
        set(value) {
            field = value
            // The field keeps the value readable, because DefaultRenderersFactory only offers a
            // setter; the flag affects renderers the factory creates afterwards, so set it before
            // the player is built.
            setEnableDecoderFallback(value)
        }
}

/** Evicts the least recently used videos once the shared video cache passes 512 MB. */
class VideoCacheEvictor : CacheEvictor by LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024)

/** Logs the player's errors and dropped frames. */
class AnalyticsEventListener : AnalyticsListener {
    /**
     * errorCodeName is the readable name of the numeric error code, so the log line shows which
     * failure it was.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        Log.w("MediaPlayer", "player error ${error.errorCodeName}", error)
    }

    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {
        Log.i("MediaPlayer", "dropped $droppedFrames frames in $elapsedMs ms")
    }
}

/** The player's event callbacks, each with an empty default. */
interface PlaybackPlayer {
    /**
     * Every callback has an empty body, so a listener overrides only the events it needs; the
     * dispatcher in Channel is what calls them.
     */
    interface EventListener {
        fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}
        fun onPlayerError(pe: ExoPlaybackException) {}
        fun onPositionDiscontinuity(reason: Int) {}
        fun onPlaybackSuppressionReasonChanged(reason: Int) {}
        fun onTimelineChanged(timeline: Timeline, reason: Int) {}
        fun onPlaybackStateChanged(state: Int) {}
        /**
         * The combined callback is sent both when the playback state changes and when
         * play-when-ready changes, each time with the other value read from the player.
         */
        fun onPlayerStateChanged(state: Int, playWhenReady: Boolean) {}
        /**
         * The reason comes first and the flag second, the reverse of Player.Listener's order; the
         * dispatcher swaps them when it calls this.
         */
        fun onPlayWhenReadyChanged(reason: Int, playWhenReady: Boolean) {}
        fun onIsPlayingChanged(play: Boolean) {}
        fun onShuffleModeEnabledChanged(enabled: Boolean) {}
        fun onSeekProcessed() {}
        fun onIsLoadingChanged(isLoading: Boolean) {}
        fun onRepeatModeChanged(repeatMode: Int) {}
        fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        fun onMediaItemTransition(mediaItem: MediaItem, reason: Int) {}
    }
}

/** The player's video callbacks, each with an empty default. */
interface VideoEventListener {
    fun onRenderedFirstFrame() {}
    fun onSurfaceSizeChanged(width: Int, height: Int) {}
    fun onVideoSizeChanged(pixelWidthHeightRatio: Float, width: Int, height: Int, unappliedRotationDegrees: Int) {}
}

/**
 * The media player: an ExoPlayer built from a [Builder], passing the engine's events on to
 * [eventListeners] and [videoListeners], and analytics listeners added through [analytics].
 */
class Channel private constructor(val exoPlayer: ExoPlayer) : ForwardingPlayer(exoPlayer) {

    constructor(builder: Builder) : this(builder.createPlayer())

    /** The settings a player is built from. A media source factory may be set before building. */
    class Builder(val context: Context, val renderersFactory: RenderersFactory) {
        @JvmField
        var buildCalled = false

        @JvmField
        var mediaSourceFactory: MediaSource.Factory? = null

        // A media source factory is applied only when one was set; otherwise ExoPlayer.Builder
        // keeps its default factory.
        internal fun createPlayer(): ExoPlayer {
            val builder = ExoPlayer.Builder(context, renderersFactory)
            mediaSourceFactory?.let { builder.setMediaSourceFactory(it) }
            return builder.build()
        }
    }

    /** The analytics listeners of the player; each one added is registered with it. */
    class Analytics(private val player: ExoPlayer) {
        /**
         * add and remove also register or unregister the listener with the engine, so this
         * collection and the engine's analytics listeners change together; remove unregisters from
         * the engine even when the element was not in the collection.
         */
        val listeners: MutableCollection<AnalyticsListener> = object : AbstractMutableCollection<AnalyticsListener>() {
            private val items = CopyOnWriteArrayList<AnalyticsListener>()
            override val size: Int get() = items.size
            override fun iterator(): MutableIterator<AnalyticsListener> = items.iterator()
            override fun add(element: AnalyticsListener): Boolean {
                player.addAnalyticsListener(element)
                return items.add(element)
            }

            override fun remove(element: AnalyticsListener): Boolean {
                player.removeAnalyticsListener(element)
                return items.remove(element)
            }
        }
    }

    /**
     * Copy-on-write lists let a listener add or remove listeners while an event is being
     * dispatched; forEach walks the snapshot taken when the event began.
     */
    val eventListeners: MutableList<PlaybackPlayer.EventListener> = CopyOnWriteArrayList()
    val videoListeners: MutableList<VideoEventListener> = CopyOnWriteArrayList()
    val analytics = Analytics(exoPlayer)

    private val dispatcher = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            // Each Tracks group gives up its mediaTrackGroup to rebuild the older TrackGroupArray;
            // the selections come from the deprecated currentTrackSelections of the engine.
            val groups = TrackGroupArray(*tracks.groups.map { it.mediaTrackGroup }.toTypedArray())
            @Suppress("DEPRECATION")
            val selections = exoPlayer.currentTrackSelections
            eventListeners.forEach { it.onTracksChanged(groups, selections) }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Listeners always receive an ExoPlaybackException: any other PlaybackException is
            // wrapped as an unexpected one that keeps the original error code.
            val exoError = error as? ExoPlaybackException ?: ExoPlaybackException.createForUnexpected(
                RuntimeException(error), error.errorCode
            )
            eventListeners.forEach { it.onPlayerError(exoError) }
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            eventListeners.forEach {
                it.onPositionDiscontinuity(reason)
                // For a seek discontinuity each listener gets onPositionDiscontinuity and then
                // onSeekProcessed; other reasons send only the first.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) it.onSeekProcessed()
            }
        }

        override fun onPlaybackSuppressionReasonChanged(reason: Int) {
            eventListeners.forEach { it.onPlaybackSuppressionReasonChanged(reason) }
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            eventListeners.forEach { it.onTimelineChanged(timeline, reason) }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            eventListeners.forEach {
                it.onPlaybackStateChanged(playbackState)
                // Example: the state becomes STATE_BUFFERING (2) while playWhenReady is true, so
                // each listener gets onPlaybackStateChanged(2) and then onPlayerStateChanged(2,
                // true).
                it.onPlayerStateChanged(playbackState, exoPlayer.playWhenReady)
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            eventListeners.forEach {
                it.onPlayWhenReadyChanged(reason, playWhenReady)
                // Here the playback state is read from the engine and the new playWhenReady is
                // passed through, which mirrors the call above.
                it.onPlayerStateChanged(exoPlayer.playbackState, playWhenReady)
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            eventListeners.forEach { it.onIsPlayingChanged(isPlaying) }
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            eventListeners.forEach { it.onShuffleModeEnabledChanged(shuffleModeEnabled) }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            eventListeners.forEach { it.onIsLoadingChanged(isLoading) }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            eventListeners.forEach { it.onRepeatModeChanged(repeatMode) }
        }

        override fun onPlaybackParametersChanged(playbackParameters: com.google.android.exoplayer2.PlaybackParameters) {
            // The engine's parameters are copied into the PlaybackParameters type the listener
            // interface takes, with speed and pitch only.
            val params = PlaybackParameters(playbackParameters.speed, playbackParameters.pitch)
            eventListeners.forEach { it.onPlaybackParametersChanged(params) }
        }

        override fun onMediaItemTransition(mediaItem: com.google.android.exoplayer2.MediaItem?, reason: Int) {
            // The listener's parameter is non-null, so a transition without a media item is not
            // passed on.
            if (mediaItem == null) return
            eventListeners.forEach { it.onMediaItemTransition(mediaItem, reason) }
        }

        override fun onRenderedFirstFrame() {
            videoListeners.forEach { it.onRenderedFirstFrame() }
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            videoListeners.forEach { it.onSurfaceSizeChanged(width, height) }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            videoListeners.forEach {
                it.onVideoSizeChanged(
                    videoSize.pixelWidthHeightRatio, videoSize.width, videoSize.height,
                    videoSize.unappliedRotationDegrees
                )
            }
        }
    }

    init {
        // Property initializers and init run in declaration order, so the dispatcher and the
        // listener lists already exist here; moving this block above them would register a null
        // listener.
        exoPlayer.addListener(dispatcher)
    }

    override fun release() {
        // The dispatcher is removed first, so no events reach the app's listeners while the engine
        // shuts down.
        exoPlayer.removeListener(dispatcher)
        super.release()
    }
}

/** What the media player screen shows for the player's state. */
enum class PlaybackState { NetError, Playing, Paused, Buffering, Idle }

/**
 * Receives the media player view's reports and turns them into one [PlaybackState] each.
 */
abstract class PlayerCallback {
    abstract fun onPlaybackStateChanged(isNetError: Boolean, state: PlaybackState)

    /** A playback error; a source (loading) error counts as a network error. */
    open fun onError(error: ExoPlaybackException) {
        // Only a source (loading) error sets the network flag; every other error type still
        // reports the NetError state, but with the flag off.
        onPlaybackStateChanged(error.type == ExoPlaybackException.TYPE_SOURCE, PlaybackState.NetError)
    }

    /** The end of the media; the idle report that follows moves the screen to [PlaybackState.Idle]. */
    open fun onEnded() {}

    /**
     * Playing, or stopped: paused when [pausedByUser] (play-when-ready off), idle when [idle],
     * otherwise waiting for data.
     */
    open fun onVideoPlay(isPlaying: Boolean, pausedByUser: Boolean, idle: Boolean) {
        // The checks run in priority order: playing wins, then idle beats paused. Example:
        // isPlaying false, pausedByUser true and idle true gives Idle.
        val state = when {
            isPlaying -> PlaybackState.Playing
            idle -> PlaybackState.Idle
            pausedByUser -> PlaybackState.Paused
            else -> PlaybackState.Buffering
        }
        // These reports never mark a network error; only onError sets that flag.
        onPlaybackStateChanged(false, state)
    }
}
