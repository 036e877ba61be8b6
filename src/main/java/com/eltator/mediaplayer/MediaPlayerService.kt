/*
 * Builds MediaPlayerFragment instances by packing the caller's options into an arguments Bundle
 * under the extra_* keys that the fragment reads in onCreate, and also launches the standalone
 * player activity. Every newInstance overload ends in the Bundle variant, so any key an overload
 * does not put keeps the fragment's default.
 */
package com.eltator.mediaplayer

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import unnamed.AlbumFragmentFactory
import unnamed.IMediaPlayerService

class MediaPlayerService : IMediaPlayerService, AlbumFragmentFactory {
    /**
     * The Bundle becomes the fragment's arguments unchanged, so callers can pass keys the other
     * overloads never set, such as extra_full_screen or extra_need_cache.
     */
    override fun newInstance(bundle: Bundle): Fragment = MediaPlayerFragment().apply { arguments = bundle }

    /**
     * extra_is_auto_play is not set here, so fragments from this overload auto play by default.
     */
    override fun newInstance(videoUrl: String?, coverUrl: String?, showControl: Boolean): Fragment = newInstance(
        Bundle().apply {
            putString("extra_video_url", videoUrl)
            putString("extra_thumb_url", coverUrl)
            putBoolean("extra_video_show_control", showControl)
        }
    )

    override fun newInstance(
        videoUrl: String?,
        coverUrl: String?,
        duration: Long,
        showControl: Boolean,
        showMore: Boolean
    ): Fragment = newInstance(
        Bundle().apply {
            putString("extra_video_url", videoUrl)
            putString("extra_thumb_url", coverUrl)
            putLong("extra_duration", duration)
            putBoolean("extra_video_show_control", showControl)
            putBoolean("extra_is_auto_play", showMore)
        }
    )

    /**
     * Album-only mode: no auto play, no controller, and pausing brings the play icon back.
     */
    override fun onlyShowAlbumInstance(videoUrl: String?, coverUrl: String?): Fragment = newInstance(
        Bundle().apply {
            putString("extra_video_url", videoUrl)
            putString("extra_thumb_url", coverUrl)
            putLong("extra_duration", 0)
            putBoolean("extra_is_auto_play", false)
            putBoolean("extra_is_auto_play", false)
            putBoolean("extra_only_show_album", true)
            putBoolean("extra_video_show_control", false)
        }
    )

    /**
     * Passes every argument unchanged to the activity's launcher.
     */
    fun startSimpleMediaPlayer(
        context: Context,
        url: String,
        cover: String,
        duration: Long,
        needBackFront: Boolean,
        musicMode: Boolean,
        useController: Boolean,
        showReplay: Boolean
    ) {
        SimpleMediaPlayerActivity.Launcher.start(context, url, cover, duration, needBackFront, musicMode, useController, showReplay)
    }
}
