package com.eltator.common.util

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
