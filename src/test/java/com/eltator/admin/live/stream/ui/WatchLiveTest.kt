/*
 * Opens the watch page for live L5001 after marking that record on air and linking it to a seeded
 * live video, with the Facebook app package installed in Robolectric's package manager. It checks
 * that the go-to-Facebook button starts an intent for the video's permalink in that package. It
 * then finishes the activity and checks that its live room, named by the root fragment's
 * UUID_VALUE argument, is no longer open. The finally block removes the post and sets status back
 * to 2.
 */
package com.eltator.admin.live.stream.ui

import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.admin.live.api.ui.template.WatchLiveTemplateMode
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LiveRoomState
import unnamed.LiveRoomUuidHolder

@RunWith(RobolectricTestRunner::class)
class WatchLiveTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun aLiveOnAFanPageOpensInTheFacebookApp() {
        val server = SignedIn.enter()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.katana" })
        // the seeded live, for now on air and linked to the page's live video
        val record = server.data.array("liveRecords").map { it.asJsonObject }.single { it.get("mediumSalesId").asString == "L5001" }
        val video = server.data.array("liveVideos")[0].asJsonObject
        // deepCopy gives the record its own post object, so changes to it do not reach the
        // liveVideos entry.
        record.add("post", video.deepCopy())
        record.addProperty("status", 1)
        try {
            // as a linked live's watch page is opened
            val intent = Intent(app, WatchLiveActivity::class.java)
                .putExtra("/mobilelive/Extras/event_id", "L5001")
                .putExtra("/mobilelive/Extras/watch_mode", WatchLiveTemplateMode.MODE_WATCH_FB)
            // Robolectric's setup takes the activity through create, start and resume and makes it
            // visible.
            val screen = Robolectric.buildActivity(WatchLiveActivity::class.java, intent).setup()
            val watch = screen.get()
            // the page waits up to 5 s for a live screen still open in the app to close
            if (LiveRoomState.liveData.value != null) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
            SignedIn.idleUntil("the go-to-Facebook button") { watch.findViewById<TextView>(R.id.btn_ig_fb)?.text?.toString() == watch.getString(R.string.appLive_connectPage_goToFb) }
            assertEquals(watch.getString(R.string.appLive_connectPage_sync), watch.findViewById<TextView>(R.id.content_ig_fb)!!.text.toString())
            watch.findViewById<TextView>(R.id.btn_ig_fb)!!.performClick()
            SignedIn.idleUntil("the Facebook app") { shadowOf(watch).peekNextStartedActivity() != null }
            val opened = shadowOf(watch).nextStartedActivity
            assertEquals(video.get("permalinkUrl").asString, opened.dataString)
            // The started intent must carry the video's permalinkUrl as its data and be addressed
            // to the installed Facebook package.
            assertEquals("com.facebook.katana", opened.`package`)
            // leaving the page closes its live room, so the next live screen need not wait for it
            val room = watch.supportFragmentManager.fragments.filterIsInstance<WatchLiveRootFragment>().single().requireArguments().getString("UUID_VALUE")!!
            watch.finish()
            screen.pause().stop().destroy()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(false, LiveRoomUuidHolder.isOpen(room))
        } finally {
            record.remove("post")
            record.addProperty("status", 2)
        }
    }
}
