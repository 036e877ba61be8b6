/*
 * Robolectric tests that drive the simple media player activity from start to finish. One test
 * plays a silent WAV written to the cache directory; the other downloads a remote video from the
 * player's more menu into the shadowed DownloadManager. Each test signs in through SignedIn and
 * builds a bare FragmentActivity as the host. It then asks the launcher to start the player and
 * builds the player activity from the Intent that `started` reads back for that host. The main
 * looper's clock is advanced by polling until the player or its dialog reaches the state under
 * test, and the sign-out after each test keeps the next one from inheriting a session.
 */
package com.eltator.mediaplayer

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SimpleMediaPlayerActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun aLocalRecordingPlaysInThePlayer() {
        SignedIn.enter()
        // The clip holds 60 seconds of silence, so it has 8000 × 2 × 60 = 960000 bytes of samples
        // behind a 44-byte header, 960044 bytes in all.
        val media = File(RuntimeEnvironment.getApplication().cacheDir, "clip.wav").apply { writeBytes(wav(seconds = 60)) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The launch only records an Intent on host; the next line builds the real player activity
        // from it.
        MediaPlayerService().startSimpleMediaPlayer(host, media.toURI().toString(), "", 0L, true, true, true, false)
        val player = Robolectric.buildActivity(SimpleMediaPlayerActivity::class.java, started(host, SimpleMediaPlayerActivity::class.java)).setup().get()

        val play = player.findViewById<View>(R.id.ivPlay)!!
        val loading = player.findViewById<View>(R.id.pbLoading)!!
        val error = player.findViewById<View>(R.id.netError)!!
        // There are at most 300 rounds. Each advances looper time by 50 ms and sleeps 30 ms of
        // real time so the player thread can move, which caps the wait at 15 s of looper time and
        // about 9 s of wall time.
        for (i in 0 until 300) { // the player works on its own thread, on the shared clock
            if (loading.visibility == View.GONE) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(30)
        }
        // The message carries the error and play visibilities, so a timeout shows which state the
        // player was stuck in.
        assertEquals("loading (error ${error.visibility}, play ${play.visibility})", View.GONE, loading.visibility)
        assertEquals(View.GONE, error.visibility)
        // playing; or already played through (Robolectric's audio track takes the silent clip at once), which brings the play icon back
        val exo = player.findViewById<MediaPlayerView>(R.id.playerView)!!.player!!
        // A visible play icon is accepted only when ExoPlayer reports STATE_ENDED; otherwise
        // playback never started.
        if (play.visibility != View.GONE) assertEquals(com.google.android.exoplayer2.Player.STATE_ENDED, exo.playbackState)
    }

    @Test
    fun aVideoIsDownloadedFromThePlayersMoreMenu() {
        val url = SignedIn.enter().baseUrl + "media/launch.mp4"
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SimpleMediaPlayerActivity.Launcher.start(host, url, "")
        val player = Robolectric.buildActivity(SimpleMediaPlayerActivity::class.java, started(host, SimpleMediaPlayerActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        player.findViewById<View>(R.id.ivMore)!!.performClick()
        var more: PlayerMoreDialog? = null
        // Polls until a PlayerMoreDialog has created its view and captures it into more for the
        // tap below.
        SignedIn.idleUntil("the more menu") { player.supportFragmentManager.fragments.filterIsInstance<PlayerMoreDialog>().firstOrNull { it.view != null }?.also { more = it } != null }
        more!!.requireView().findViewById<TextView>(R.id.download)!!.apply { assertEquals("Download", text.toString()) }.performClick()

        val downloads = player.getSystemService(DownloadManager::class.java)!!
        // Waits for exactly one enqueued request and for the menu to have dismissed itself, since
        // its view is gone.
        SignedIn.idleUntil("the download") { shadowOf(downloads).requestCount == 1 && more!!.view == null }
        // The query cursor is closed by use; moveToFirst selects the single request counted above.
        downloads.query(DownloadManager.Query()).use {
            it.moveToFirst()
            assertEquals(url, it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)))
            // The local destination must keep the .mp4 extension of the remote file.
            assertTrue(it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)).endsWith(".mp4"))
        }
        // A DOWNLOAD_COMPLETE broadcast stands in for the download manager finishing, which should
        // make the player show its toast.
        player.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        SignedIn.idleUntil("the done toast") { ShadowToast.getLatestToast() != null }
        // The toast may carry a custom view with tv_toast; if it has none, the shadow's plain
        // toast text is compared instead.
        assertEquals(player.getString(R.string.Common_DownloadSuccess), ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() ?: ShadowToast.getTextOfLatestToast())
    }

    /** A WAV file of [seconds] of silence: 8 kHz, mono, 16-bit PCM. */
    private fun wav(seconds: Int): ByteArray {
        // Bytes of samples: 8000 samples a second × 2 bytes per 16-bit sample × seconds.
        val data = 8000 * 2 * seconds
        // RIFF fields are little-endian, and the 44-byte header is followed by the zero-filled
        // sample area from allocate, which is why the clip is silent.
        return ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN).apply {
            // The RIFF chunk size is the file length minus 8, that is 36 header bytes after it
            // plus the data.
            put("RIFF".toByteArray()); putInt(36 + data); put("WAVE".toByteArray())
            // Format chunk fields: size 16, PCM format 1, 1 channel, 8000 Hz, byte rate 16000
            // (8000 × 2), block align 2 and 16 bits per sample.
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(16000); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(data)
        }.array()
    }
}
