/*
 * Hosts one video inside a fragment. It reads playback options from its arguments, creates the
 * player in a custom player view, and drives the cover image, play icon, loading spinner and error
 * view from the player's playback-state callback. Clicks on the cover, play icon or player either
 * start playback through startPlayback or pause it by clearing playWhenReady. onPause records
 * whether playback was running, and onResume restarts it only if the player is not idle.
 * onDestroyView releases the player and nulls it, which is why startPlayback creates a player
 * again when none is present.
 */
package com.eltator.mediaplayer

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.eltator.admin.R
import com.eltator.mediaplayer.databinding.FragmentMediaPlayerBinding

import unnamed.ContextUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import unnamed.PlayerCallback
import unnamed.PlaybackState
import unnamed.PlayerMoreClickListener
import unnamed.setOnSingleClickListener

class MediaPlayerFragment : Fragment() {
    private var autoPlay = true
    private var showControl = true
    private var showClose = false
    internal var onlyShowAlbum = false
    private var needCache = false
    var videoUrl: String = ""
    private var thumbUrl: String = ""
    /**
     * Set in onPause and read in onResume; it is cleared only when playback is actually resumed
     * there.
     */
    private var wasPlaying: Boolean = false
    lateinit var binding: FragmentMediaPlayerBinding
    var duration: Long = 0L
    var showMore = false
    var fullScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each lookup falls back to the field's current value, so a missing key keeps the
        // initializer above; for example, autoPlay stays true when no argument sets it.
        arguments?.run {
            thumbUrl = getString("extra_thumb_url", thumbUrl)
            videoUrl = getString("extra_video_url", videoUrl)
            duration = getLong("extra_duration", duration)
            autoPlay = getBoolean("extra_is_auto_play", autoPlay)
            showClose = getBoolean("extra_is_auto_play", showClose)
            showControl = getBoolean("extra_video_show_control", showControl)
            onlyShowAlbum = getBoolean("extra_only_show_album", onlyShowAlbum)
            showMore = getBoolean("extra_show_more", showMore)
            fullScreen = getBoolean("extra_full_screen", fullScreen)
            needCache = getBoolean("extra_need_cache", needCache)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMediaPlayerBinding.inflate(inflater, container, false)
        binding.playerView.run {
            // The player is created here, before onViewCreated attaches the callback, so the
            // callback has a player to attach to.
            initPlayer(needCache)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            Glide.with(ivThumb).load(thumbUrl).into(ivThumb)
            playerView.setPlayerCallback(object : PlayerCallback() {
                // Only Buffering shows the spinner, and only NetError hides the cover; every other
                // state keeps the cover visible.
                override fun onPlaybackStateChanged(isNetError: Boolean, state: PlaybackState) {
                    when (state) {
                        PlaybackState.NetError -> {
                            showLoading(false)
                            // The error view follows isNetError, so a NetError state with
                            // isNetError false hides the play icon, the cover and the error view
                            // all together.
                            updatePlaybackViews(isPlayIconShown = false, isCoverShown = false, isErrorShown = isNetError)
                        }
                        PlaybackState.Playing -> {
                            showLoading(false)
                            updatePlaybackViews(isPlayIconShown = false, isCoverShown = true, isErrorShown = false)
                        }
                        PlaybackState.Paused -> {
                            showLoading(false)
                            // The play icon returns on pause only in album-only mode; in every
                            // other mode a paused player shows only the cover.
                            updatePlaybackViews(isPlayIconShown = onlyShowAlbum, isCoverShown = true, isErrorShown = false)
                        }
                        PlaybackState.Buffering -> {
                            showLoading(true)
                            updatePlaybackViews(isPlayIconShown = false, isCoverShown = true, isErrorShown = false)
                        }
                        PlaybackState.Idle -> {
                            showLoading(false)
                            // Idle shows the same views as the initial state when auto play is
                            // off.
                            updatePlaybackViews(isPlayIconShown = true, isCoverShown = true, isErrorShown = false)
                        }
                    }
                }
            })
            // Shared by the play icon, the player view and the cover: toggles playback
            val clickListener = View.OnClickListener {
                // Any state other than confirmed playing, including a null player, goes through
                // startPlayback, which also creates a player again after release.
                if (playerView.player?.isPlaying != true) {
                    startPlayback(this@MediaPlayerFragment)
                } else {
                    // Pausing only clears playWhenReady, so the player stays prepared; the next
                    // startPlayback skips setting the media item unless the player is idle or
                    // ended.
                    playerView.player?.playWhenReady = false
                }
            }
            ivPlay.setOnClickListener(clickListener)
            playerView.fullscreenEnabled = fullScreen
            // The fullscreen button is only offered when enabled and not already in landscape
            playerView.findViewById<View>(R.id.exo_fullscreen)?.visibility =
                if (playerView.fullscreenEnabled &&
                    playerView.context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
                ) View.VISIBLE else View.GONE
            playerView.setOnClickListener(clickListener)
            ivThumb.setOnClickListener(clickListener)
            ivClose.visibility = if (showClose) View.VISIBLE else View.GONE
            // The close and more buttons share PlayerMoreClickListener and are told apart by the
            // integer passed in: 1 here, 2 for more, and 0 after returning to portrait.
            ivClose.setOnClickListener(PlayerMoreClickListener(this@MediaPlayerFragment, 1))
            if (!showControl) {
                // Turns off the inner player's controller when the arguments disabled controls.
                playerView.binding.playerView.useController = false
            }
            ivMore.visibility = if (showMore) View.VISIBLE else View.GONE
            ivMore.setOnSingleClickListener(PlayerMoreClickListener(this@MediaPlayerFragment, 2)::onClick)
            if (autoPlay) {
                startPlayback(this@MediaPlayerFragment)
            } else {
                // Without auto play, the cover and play icon stay up until a click starts
                // playback.
                updatePlaybackViews(isPlayIconShown = true, isCoverShown = true, isErrorShown = false)
            }
        }
    }

    override fun onDestroyView() {
        binding.run {
            // The callback is detached before the release so that state changes during release do
            // not reach the views being torn down.
            playerView.setPlayerCallback(null)
            playerView.player?.release()
            playerView.playbackSession?.release(false, false, true)
            // A null player is the signal startPlayback checks to create a fresh player.
            playerView.player = null
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pauses a running player and remembers that it was running; a null player counts as not
        // playing.
        wasPlaying = binding.playerView.player?.let {
            val wasPlaying = it.isPlaying
            if (wasPlaying) {
                it.playWhenReady = false
            }
            wasPlaying
        } ?: false
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when onPause paused it, it is not already playing, and the player has not
        // dropped to idle; in idle, setting playWhenReady alone would not start playback without a
        // prepare.
        if (wasPlaying && binding.playerView.player?.isPlaying != true && !binding.playerView.isPlayerIdle()) {
            wasPlaying = false
            binding.playerView.player?.playWhenReady = true
        }
    }

    /**
     * 显示加载中效果
     * @param needShow 是否需要显示
     */
    private fun showLoading(needShow: Boolean) {
        binding.pbLoading.visibility = if (needShow) View.VISIBLE else View.GONE
    }

    /**
     * 更新播放相关View的显示/隐藏
     * @param isPlayIconShown 是否显示播放图标
     * @param isCoverShown 是否显示封面
     * @param isErrorShown 是否显示播放出错
     */
    open fun updatePlaybackViews(
        isPlayIconShown: Boolean,
        isCoverShown: Boolean,
        isErrorShown: Boolean
    ) {
        binding.run {
            // The error view takes precedence: when isErrorShown is true, the play icon is hidden
            // even if it was requested.
            ivPlay.visibility = if (isPlayIconShown && !isErrorShown) View.VISIBLE else View.GONE
            netError.visibility = if (isErrorShown) View.VISIBLE else View.GONE
            ivThumb.visibility = if (isCoverShown) View.VISIBLE else View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.run {
            // Landscape hides the status and navigation bars, and a swipe shows them temporarily;
            // portrait shows them again.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity?.window?.let { window ->
                    WindowCompat.getInsetsController(window, window.decorView)?.run {
                        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        hide(WindowInsetsCompat.Type.systemBars())
                    }
                }
                ivClose.setImageResource(R.drawable.ic_back_white)
                // In landscape, the close button finishes the host activity, and it skips the call
                // if the activity is already finishing or destroyed.
                ivClose.setOnClickListener {
                    (root.context as? Activity)?.run { if (!isFinishing && !isDestroyed) finish() }
                }
            } else {
                activity?.window?.let { window ->
                    WindowCompat.getInsetsController(window, window.decorView)?.run {
                        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        show(WindowInsetsCompat.Type.systemBars())
                    }
                }
                ivClose.setImageResource(R.drawable.ic_close_white)
                ivClose.setOnClickListener(PlayerMoreClickListener(this@MediaPlayerFragment, 0))
            }
        }
    }

    companion object {
        @JvmStatic
        fun startPlayback(fragment: MediaPlayerFragment) {
            val playerView = fragment.binding.playerView
            val videoUrl = fragment.videoUrl
            // The player is dropped on view destruction, so create it again if needed
            if (playerView.player == null) {
                // Uses the player view's own needCache, not the fragment's field.
                playerView.initPlayer(playerView.needCache)
            }
            playerView.player?.run {
                playWhenReady = true
                if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
                    val mediaItem = MediaItem.Builder().setUri(videoUrl).build()
                    setMediaItem(mediaItem)
                    prepare()
                }
                playWhenReady = true
            }
            // The spinner shown here stays until the callback reports a state other than
            // Buffering.
            fragment.updatePlaybackViews(false, true, false)
            fragment.showLoading(true)
        }
    }

}
