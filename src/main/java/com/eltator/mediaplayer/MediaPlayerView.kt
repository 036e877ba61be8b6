/*
 * Hosts a video player inside a black FrameLayout, builds that player on demand and turns its
 * events into PlayerCallback calls. initPlayer must run first: it builds a Channel, can route
 * media through the shared disk cache, registers player and video listeners, and binds the player
 * to binding.playerView. The listeners read the player and playerCallback fields when each event
 * arrives, so setPlayerCallback can be called before or after initPlayer, and a null callback
 * simply drops events. Fullscreen toggling changes the hosting activity's window flag and
 * orientation, and onConfigurationChanged then decides whether the fullscreen button is shown.
 */
package com.eltator.mediaplayer

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleObserver
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.eltator.admin.R
import com.eltator.mediaplayer.databinding.LayoutMediaPlayerBinding
import unnamed.ActionRunnable
import unnamed.ActivityUtils
import unnamed.AnalyticsEventListener
import unnamed.AppFileUtil
import unnamed.Channel
import unnamed.Logger2
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import unnamed.PlaybackParameters
import unnamed.PlaybackPlayer
import com.google.android.exoplayer2.Timeline
import unnamed.PlayerCallback
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import unnamed.VideoCacheEvictor
import unnamed.VideoEventListener
import unnamed.VideoRenderersFactory
import unnamed.onClick

class MediaPlayerView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0), LifecycleObserver {
    /**
     * Playback state codes compared with the ints from onPlaybackStateChanged and
     * getPlaybackState(); 2 has no constant here, so that state falls through to the empty else
     * branch.
     */
    companion object {
        private const val STATE_IDLE = 1
        private const val STATE_READY = 3
        private const val STATE_ENDED = 4

        @JvmField
        val httpVideoCache = SimpleCache(AppFileUtil.externalCacheDir("http-video"), VideoCacheEvictor())
    }

    internal val binding = LayoutMediaPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * scheduleHide posts and cancels this single instance, so removeCallbacks can find a post that
     * is still pending.
     */
    private val hideRunnable = ActionRunnable(this, 12)
    /**
     * Stays null until setPlayerCallback is called; every call site uses ?. so events are dropped
     * meanwhile.
     */
    private var playerCallback: PlayerCallback? = null
    /**
     * Null until initPlayer runs; isPlayerIdle, playedTime and scheduleHide treat null as having
     * no player.
     */
    internal var player: Channel? = null

    /**
     * A playback session attached to the view's player, released with it when the screen goes
     * (MediaPlayerFragment.onDestroyView); nothing in the app attaches one, so it stays null.
     */
    var playbackSession: PlaybackSession? = null

    /**
     * Read only in onConfigurationChanged: while it is false, the fullscreen button is hidden in
     * every orientation.
     */
    var fullscreenEnabled = false

    /**
     * Holds the enableCache value of the latest initPlayer call.
     */
    internal var needCache = false

    init {
        setBackgroundColor(Color.BLACK)
    }

    /**
     * Builds and installs a new player. With enableCache, media sources read through
     * httpVideoCache: cached bytes come from files via FileDataSource, and misses go upstream
     * through DefaultDataSourceFactory. Any throwable during that setup is logged, and the player
     * is then built without the cache factory.
     */
    fun initPlayer(enableCache: Boolean) {
        needCache = enableCache
        val renderFactory = VideoRenderersFactory(context).apply {
            enableDecoderFallback = true
        }
        val builder = Channel.Builder(context, renderFactory)
        try {
            if (enableCache) {
                val cacheDataSourceFactory = CacheDataSource.Factory()
                    .setCacheReadDataSourceFactory(FileDataSource.Factory())
                    .setCache(httpVideoCache)
                    .setUpstreamDataSourceFactory(DefaultDataSourceFactory(context))
                val mediaSourceFactory = DefaultMediaSourceFactory(cacheDataSourceFactory, DefaultExtractorsFactory())
                // checkState throws IllegalStateException if the builder was already built; that
                // lands in the catch below, so only the cache setup is skipped.
                Assertions.checkState(!builder.buildCalled)
                builder.mediaSourceFactory = mediaSourceFactory
            }
        } catch (e: Throwable) {
            Logger2.logger.error(e, "initPlayer")
        }
        // Marks the builder as consumed before the Channel is constructed from it; a second build
        // from the same builder would fail this check.
        Assertions.checkState(!builder.buildCalled)
        builder.buildCalled = true
        val newPlayer = Channel(builder)
        newPlayer.eventListeners.add(object : PlaybackPlayer.EventListener {

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray,
            ) {
            }

            // Errors are forwarded unchanged; nothing here stops or resets the player.
            override fun onPlayerError(pe: ExoPlaybackException) {
                playerCallback?.onError(pe)
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onPlaybackSuppressionReasonChanged(reason: Int) {
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
            }

            // Ended and idle both send onVideoPlay(false, false, true), in the same argument order
            // as onIsPlayingChanged: playing, playWhenReady off, idle. Ended calls onEnded first.
            // Ready sends nothing to the callback.
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    STATE_READY -> {
                        player?.run {
                            if (playerCallback != null) {
                                getDuration()
                            }
                            if (playerCallback != null) {
                                getCurrentPosition()
                                getDuration()
                            }
                        }
                    }
                    STATE_ENDED -> {
                        playerCallback?.apply {
                            onEnded()
                            onVideoPlay(false, false, true)
                        }
                    }

                    STATE_IDLE -> {
                        playerCallback?.onVideoPlay(false, false, true)
                    }

                    else -> {}
                }
            }

            override fun onPlayerStateChanged(state: Int, playWhenReady: Boolean) {
            }

            override fun onPlayWhenReadyChanged(
                reason: Int,
                playWhenReady: Boolean,
            ) {
                Logger2.logger.debug("onPlayWhenReadyChanged $playWhenReady $reason")
            }

            // Playing posts a hide 1000 ms later; stopping cancels any pending hide. The callback
            // then receives play, whether playWhenReady is off (false with no player) and
            // isPlayerIdle(). Example: the user pauses a ready stream, giving (false, true,
            // false).
            override fun onIsPlayingChanged(play: Boolean) {
                if (play) {
                    scheduleHide(true)
                } else {
                    scheduleHide(false)
                }
                playerCallback?.onVideoPlay(
                    play,
                    player?.let { !it.getPlayWhenReady() } ?: false,
                    isPlayerIdle()
                )
            }

            override fun onShuffleModeEnabledChanged(enabled: Boolean) {
            }

            override fun onSeekProcessed() {
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onMediaItemTransition(
                mediaItem: MediaItem,
                reason: Int,
            ) {
            }

        })
        newPlayer.videoListeners.add(object : VideoEventListener {
            // Reports playing when the first frame renders, with the other two arguments computed
            // as in onIsPlayingChanged.
            override fun onRenderedFirstFrame() {
                playerCallback?.onVideoPlay(
                    true,
                    player?.let { !it.getPlayWhenReady() } ?: false,
                    isPlayerIdle()
                )
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {
            }

            override fun onVideoSizeChanged(
                pixelWidthHeightRatio: Float,
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int
            ) {
            }
        })
        newPlayer.analytics.listeners.add(AnalyticsEventListener())
        // player is assigned only after every listener is attached. The listeners read this field
        // rather than newPlayer, so they act on whichever player is current.
        player = newPlayer
        binding.playerView.player = newPlayer
        // Touches on the video do not hide the controller.
        binding.playerView.controllerHideOnTouch = false
        // The button toggles by current orientation: from portrait it asks for landscape
        // fullscreen, and from landscape it returns to portrait. When the layout has no
        // exo_fullscreen view, no listener is set.
        findViewById<View>(R.id.exo_fullscreen)?.onClick {
            setFullscreen(resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
        }
    }

    /** True when there is no player or it has ended or is idle. */
    fun isPlayerIdle(): Boolean {
        // Read once into a local so the null check and both state reads see the same instance.
        val currentPlayer = player
        return currentPlayer == null || currentPlayer.getPlaybackState() == STATE_ENDED || currentPlayer.getPlaybackState() == STATE_IDLE
    }

    fun setFullscreen(enable: Boolean) {
        // The context must resolve to an activity, or the !! throws NullPointerException. The
        // window flag and the requested orientation change together, so fullscreen always means
        // landscape.
        ActivityUtils.findActivity(context)!!.run {
            if (enable) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    /**
     * Cancels any pending hideRunnable and, when delay is true, posts it again to run after 1000
     * ms. With no player, nothing happens, not even the cancel.
     */
    fun scheduleHide(delay: Boolean) {
        player?.apply {
            if (playerCallback != null) {
                getCurrentPosition()
                getDuration()
            }
            removeCallbacks(hideRunnable)
            if (!delay) return
            postDelayed(hideRunnable, 1000)
        }
    }

    /**
     * Current position from the player, or 0 before initPlayer.
     */
    val playedTime: Long get() = player?.getCurrentPosition() ?: 0

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Shown only when fullscreenEnabled is true and the new orientation is not landscape.
        // Example: enabled in portrait, visible; enabled in landscape, hidden; disabled, hidden
        // either way. A null newConfig counts as not landscape.
        findViewById<View>(R.id.exo_fullscreen)?.isVisible =
            !(newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE || !fullscreenEnabled)
    }

    fun setResizeMode(mode: Int) {
        binding.playerView.resizeMode = mode
    }

    fun setPlayerCallback(playerCallback: PlayerCallback?) {
        this.playerCallback = playerCallback
    }
}

/** A session that lives beside a player and is released with it (three flags, as its one caller passes them). */
fun interface PlaybackSession {
    fun release(resetPosition: Boolean, resetMedia: Boolean, resetError: Boolean)
}
