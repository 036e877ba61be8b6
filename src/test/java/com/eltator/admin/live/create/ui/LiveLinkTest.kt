/*
 * Robolectric tests that link a platform's live post to a new live. linkTab opens
 * MobileLiveActivity through its route, as the live settings do, builds that activity from the
 * started intent, switches its ViewPager2 to the second tab and waits until
 * LiveInterrelateFragment has a connectibleArgument. The tests press create and check the intent
 * that opens the watch page, any error dialog and the server data. Server data a test changes is
 * put back inside that test, and close or a finally block tears the screens down.
 */
package com.eltator.admin.live.create.ui

import android.os.Looper
import java.time.Duration
import unnamed.LiveRoomState
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.eltator.admin.R
import com.eltator.admin.live.stream.ui.MobileLiveActivity
import com.eltator.admin.live.stream.ui.WatchLiveActivity
import com.eltator.admin.live.stream.ui.component.LiveCommonLoadingDialog
import com.eltator.common.ui.ConfirmDialog
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class LiveLinkTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * Searches depth-first through child fragment managers and returns the first fragment of the
     * type that has a view. Fragments without a view are skipped, and their children are searched.
     */
    private fun <T> find(fm: FragmentManager, type: Class<T>): T? = fm.fragments.firstNotNullOfOrNull {
        if (type.isInstance(it) && it.view != null) type.cast(it) else find(it.childFragmentManager, type)
    }

    /** The live screen as the live settings' create button opens it for Facebook, on its "link a post" tab showing the page's live. */
    private fun linkTab(): Pair<ActivityController<MobileLiveActivity>, LiveInterrelateFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as the live settings' create button opens it for Facebook
        RouteBuilder(host, "/mobilelive/MobileLiveActivity").apply {
            withString("LIVE_TITLE", "Pour-over morning")
            withString("LIVE_ID", "")
        }.navigate()
        // The activity is built from the intent the route started, so it gets the route's extras.
        val screen = Robolectric.buildActivity(MobileLiveActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val live = screen.get()
        // a live screen that an earlier test left open makes a new one wait for it, up to the screen's own 5 s
        if (LiveRoomState.liveData.value != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        SignedIn.idleUntil("the create tabs") { find(live.supportFragmentManager, LiveCreateSelectFragment::class.java) != null }
        // the "link a post" tab
        find(live.supportFragmentManager, LiveCreateSelectFragment::class.java)!!.requireView().findViewById<ViewPager2>(R.id.viewPager2)!!.currentItem = 1
        // A non-null connectibleArgument means the page's live has loaded.
        SignedIn.idleUntil("the page's live") { find(live.supportFragmentManager, LiveInterrelateFragment::class.java)?.connectibleArgument != null }
        return screen to find(live.supportFragmentManager, LiveInterrelateFragment::class.java)!!
    }

    /** Closes the live screen as its user does, and lets the closed room's news (posted) land before the next test. */
    private fun close(screen: ActivityController<MobileLiveActivity>) {
        // Calling finish before the lifecycle teardown makes the activity finishing, as it is when
        // the user closes it. The idle then runs whatever was posted.
        screen.get().finish()
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFanPagesLiveIsLinkedToANewLiveAndOpensItsWatchPage() {
        val server = SignedIn.enter()
        val (screen, link) = linkTab()
        val live = screen.get()
        assertEquals("FB-POST-71", link.connectibleArgument!!.platformPostId)
        link.requireView().findViewById<View>(R.id.tv_create)!!.performClick()
        var watch: android.content.Intent? = null
        SignedIn.idleUntil("the watch page") {
            // Started intents are drained until one targets WatchLiveActivity. Any other intents
            // read along the way are consumed.
            watch = generateSequence { shadowOf(live).nextStartedActivity }.firstOrNull { it.component?.className == WatchLiveActivity::class.java.name }
            watch != null
        }
        // the watch page opens while the finished live screen still closes; when that takes longer than the page
        // waits (5 s), the page shows without its loading over it
        val page = Robolectric.buildActivity(WatchLiveActivity::class.java, watch).setup()
        // This moves the clock past the 5 s that the watch page waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        SignedIn.idleUntil("the watch page's sync line, with no loading over it") {
            page.get().findViewById<TextView>(R.id.content_ig_fb)?.isShown == true && page.get().supportFragmentManager.fragments.none { it is LiveCommonLoadingDialog }
        }
        page.get().finish()
        page.pause().stop().destroy()
        // The server data is put back before the id is asserted, so it stays clean even when the
        // assertion fails.
        val video = server.data.array("liveVideos").map { it.asJsonObject }.single { it.get("platformPostId").asString == "FB-POST-71" }
        val created = video.get("connectedMediumSalesId").asString
        // the post and the records as they were, for the other live tests
        video.remove("connectedMediumSalesId")
        server.data.array("liveRecords").removeAll { it.asJsonObject.get("mediumSalesId")?.asString == created }
        // The watch page's event_id is the id of the new record that the post was linked to.
        assertEquals(created, watch!!.getStringExtra("/mobilelive/Extras/event_id"))
        close(screen)
    }

    @Test
    fun aPostLinkedElsewhereMeanwhileIsRefusedWithTheErrorNotice() {
        val server = SignedIn.enter()
        val (screen, link) = linkTab()
        // meanwhile the post is linked to another live
        server.data.array("liveVideos").map { it.asJsonObject }.single { it.get("platformPostId").asString == "FB-POST-71" }.addProperty("connectedMediumSalesId", "L5001")
        val records = server.data.array("liveRecords").size()
        link.requireView().findViewById<View>(R.id.tv_create)!!.performClick()
        SignedIn.idleUntil("the error notice") { find(screen.get().supportFragmentManager, ConfirmDialog::class.java) != null }
        // The dialog's content argument is the app_error7 message, and the record count below
        // shows that no live was stored.
        assertEquals(screen.get().getString(R.string.app_error7), find(screen.get().supportFragmentManager, ConfirmDialog::class.java)!!.arguments?.getString("content"))
        assertEquals(records, server.data.array("liveRecords").size())
        close(screen)
    }

    @Test
    fun anIgLiveIsLinkedFromTheIgScreenAndOpensItsWatchPage() {
        val server = SignedIn.enter()
        // the shop's Instagram account, bound for this test, with a live on air
        val account = com.google.gson.JsonParser.parseString("""{"shopId":"2001","platformChannelId":"IG-1","platformChannelName":"harbourcoffee","platform":"INSTAGRAM","accountName":"harbourcoffee","validToken":true,"validScope":true,"mainChannel":true}""").asJsonObject
        val video = com.google.gson.JsonParser.parseString("""{"shopId":"2001","platformChannelId":"IG-1","platformChannelName":"harbourcoffee","platformPostId":"IG-POST-9","platformVideoId":"IG-VIDEO-9","title":"Latte art","status":"LIVE","permalinkUrl":"https://www.instagram.com/harbourcoffee/live/9"}""").asJsonObject
        server.data.add("liveChannels", account)
        server.data.add("liveVideos", video)
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // as the Instagram live settings' create button opens it
            RouteBuilder(host, "/activity/live/create/ig").apply { withString("LIVE_TITLE", "Latte evening"); withString("LIVE_ID", "") }.navigate()
            val opened = shadowOf(host).nextStartedActivity
            // The Instagram route opens IGLiveActivity, not the live screen that linkTab uses.
            assertEquals(IGLiveActivity::class.java.name, opened?.component?.className)
            val screen = Robolectric.buildActivity(IGLiveActivity::class.java, opened).setup()
            val ig = screen.get()
            SignedIn.idleUntil("the account's live") { find(ig.supportFragmentManager, LiveInterrelateFragment::class.java)?.connectibleArgument != null }
            val link = find(ig.supportFragmentManager, LiveInterrelateFragment::class.java)!!
            assertEquals("IG-POST-9", link.connectibleArgument!!.platformPostId)
            link.requireView().findViewById<View>(R.id.tv_create)!!.performClick()
            var watch: android.content.Intent? = null
            SignedIn.idleUntil("the watch page") {
                watch = generateSequence { shadowOf(ig).nextStartedActivity }.firstOrNull { it.component?.className == WatchLiveActivity::class.java.name }
                watch != null
            }
            // video is the same object that was added to the server, so reading it here sees the
            // id the link wrote.
            val created = video.get("connectedMediumSalesId").asString
            assertEquals(created, watch!!.getStringExtra("/mobilelive/Extras/event_id"))
            // The watch page opens in Instagram watch mode.
            assertEquals(com.eltator.admin.live.api.ui.template.WatchLiveTemplateMode.MODE_WATCH_IG, watch!!.getSerializableExtra("/mobilelive/Extras/watch_mode"))
            // The stored record is named with the title passed to the route.
            assertEquals("Latte evening", server.data.array("liveRecords").map { it.asJsonObject }.single { it.get("mediumSalesId").asString == created }.get("name").asString)
            server.data.array("liveRecords").removeAll { it.asJsonObject.get("mediumSalesId")?.asString == created }
            ig.finish()
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Runs even when an assertion fails, so later tests do not see the Instagram account
            // or its video.
            server.data.remove("liveChannels", account)
            server.data.remove("liveVideos", video)
        }
    }
}
