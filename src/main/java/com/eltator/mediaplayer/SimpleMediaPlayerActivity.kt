/*
 * Activity that hosts the media player. Launcher packs the video options into intent extras, and
 * onCreate hands those extras unchanged as arguments to a MediaPlayerFragment placed in
 * layout_content. A receiver registered for the activity's lifetime shows a success toast whenever
 * the system reports a finished download.
 */
package com.eltator.mediaplayer

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.eltator.admin.R
import unnamed.AppHooks
import unnamed.ReceiverRegistrar
import unnamed.SingleToastUtil

class SimpleMediaPlayerActivity : FragmentActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val downloadReceiver = DownloadCompleteReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mp_activity_simple_content)
        // Optional startup hook: it runs after the layout is set and before the fragment is added,
        // and is skipped when no handler is installed.
        AppHooks.startupHandler?.invoke(this, savedInstanceState)
        // Runs on every onCreate, recreation included, so a restored fragment in layout_content is
        // replaced by a new one built from the intent extras; allowStateLoss lets the commit
        // proceed after state has been saved.
        supportFragmentManager.commit(allowStateLoss = true) {
            val fragment = MediaPlayerFragment()
            fragment.arguments = intent.extras
            replace(R.id.layout_content, fragment)
        }
        // Registered here and unregistered in onDestroy, so the two must stay paired.
        // RECEIVER_EXPORTED lets the system DownloadManager broadcast reach it.
        ReceiverRegistrar.register(
            this,
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
    }

    class DownloadCompleteReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // equals on a nullable String returns false for null, so a null intent or action shows
            // nothing.
            if (intent?.action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                SingleToastUtil.show(R.string.Common_DownloadSuccess)
            }
        }
    }

    object Launcher {
        /**
         * Only videoUrl and videoThumbnail are required. Every option is written as an extra under
         * a fixed key, and the whole bundle becomes the fragment's arguments in onCreate.
         */
        fun start(
            context: Context,
            videoUrl: String,
            videoThumbnail: String,
            duration: Long = 0,
            isAutoPlay: Boolean = false,
            showMore: Boolean = true,
            fullScreen: Boolean = false,
            needCache: Boolean = false,
        ) {
            context.startActivity(
                Intent(context, SimpleMediaPlayerActivity::class.java).apply {
                    putExtra("extra_video_url", videoUrl)
                    putExtra("extra_thumb_url", videoThumbnail)
                    putExtra("extra_duration", duration)
                    putExtra("extra_is_auto_play", isAutoPlay)
                    putExtra("extra_show_more", showMore)
                    putExtra("extra_full_screen", fullScreen)
                    putExtra("extra_need_cache", needCache)
                }
            )
        }
    }
}
