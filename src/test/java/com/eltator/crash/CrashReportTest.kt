package com.eltator.crash

import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CrashPaths
import unnamed.FeedbackInitTask

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun anUncaughtCrashIsRecordedAndReportedToTheCollector() {
        val server = SignedIn.enter()
        // CrashWrapperStartupTask sets xCrash up off the main thread; the report folders come last.
        SignedIn.idleUntil("crash capture") { CrashPaths.attachmentDir.isNotEmpty() }
        val reports = server.data.array("crashReports")
        val before = reports.size()
        crash(IllegalStateException("order sync broke"))
        SignedIn.idleUntil("the crash report") { reports.size() > before }
        assertEquals(1, reports.size() - before)
        val report = reports.last().toString()
        assertTrue(report, "IllegalStateException: order sync broke" in report)
    }

    /** A crash also asks for the app's log to be reported on the next start, which the feedback start-up task then sends. */
    @Test
    fun aCrashHasTheLogReportedOnTheNextStart() {
        val server = SignedIn.enter()
        SignedIn.idleUntil("crash capture") { CrashPaths.attachmentDir.isNotEmpty() }
        val before = server.data.array("feedback").size()
        crash(IllegalStateException("stock sync broke"))
        FeedbackInitTask().execute() // what the next start runs
        SignedIn.idleUntil("the report at the back end") { server.data.array("feedback").size() > before }
        val sent = server.data.array("feedback").last().asJsonObject
        assertTrue(sent.toString(), sent.get("feedback").asString.startsWith("report when open app "))
    }

    /**
     * What xCrash's handler does with an uncaught exception before it ends the process
     * (the process's end is the host's, so the test stops short of it).
     */
    private fun crash(e: Throwable) {
        val xcrash = Class.forName("xcrash.JavaCrashHandler")
        val handler = xcrash.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        xcrash.getDeclaredMethod("handleException", Thread::class.java, Throwable::class.java).apply { isAccessible = true }
            .invoke(handler, Thread.currentThread(), e)
    }
}
