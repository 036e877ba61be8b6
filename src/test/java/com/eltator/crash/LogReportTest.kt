/*
 * Checks that signing in sends the app's stored log lines to the server's "appLogs" collection.
 * The size taken before sign-in marks where this run's lines begin, so only lines added after it
 * are read, under the server data's lock, and each one must carry a non-empty text and batch id.
 */
package com.eltator.crash

import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's automatic log report (FeedbackManager): the lines the app logged are sent to the log collector. */
@RunWith(RobolectricTestRunner::class)
class LogReportTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun theAppsStoredLogIsSentWhenTheMerchantSignsIn() {
        val server = SignedIn.server()
        val before = server.data.array("appLogs").size()
        SignedIn.enter()
        SignedIn.idleUntil("the log at the stand-in") { server.data.array("appLogs").size() > before }
        val sent = synchronized(server.data) { server.data.array("appLogs").drop(before) }.map { it.asJsonObject }
        assertTrue(sent.all { it.get("text").asString.isNotEmpty() && it.get("batchId").asString.isNotEmpty() })
    }
}
