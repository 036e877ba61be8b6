package com.eltator.common.util

import android.graphics.Bitmap
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The video parses that the chat's video messages and the upload queue ask for. */
@RunWith(RobolectricTestRunner::class)
class VideoParseManagerTest {

    @Test
    fun aParseQueuedBehindTenRunningOnesCallsBackOnceTheyFinish() {
        val run = System.nanoTime()
        val done = CountDownLatch(11)
        // the manager's lock held while all are asked: the first ten are still running when the eleventh comes
        synchronized(VideoParseManager::class.java) {
            repeat(11) { i -> VideoParseManager.enqueueParse("/sdcard/DCIM/clip-$run-$i.mp4", null) { _, _ -> done.countDown() } }
        }
        assertTrue(done.await(20, TimeUnit.SECONDS))
    }

    /** A parse that failed once is tried again the next time it is asked for, and then gives the frame. */
    @Test
    fun aParseThatFailedOnceGivesTheFrameWhenAskedAgain() {
        val path = "/sdcard/DCIM/clip-${System.nanoTime()}.mp4"
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(path), IllegalArgumentException("not readable yet"))
        assertNull(parse(path)?.firstFrame)
        ShadowMediaMetadataRetriever.reset()
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        assertNotNull(parse(path)?.firstFrame)
    }

    private fun parse(path: String): VideoParseManager.VideoParseInfo? {
        val done = CountDownLatch(1)
        var result: VideoParseManager.VideoParseInfo? = null
        VideoParseManager.enqueueParse(path, null) { _, info -> result = info; done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        return result
    }
}
