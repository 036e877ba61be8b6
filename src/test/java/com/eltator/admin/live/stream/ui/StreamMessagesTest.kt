/*
 * Each test reopens the off-air live L5002 through OffAirLive.reopen and works the stream screen's
 * comments, message input, or the bottom bar's more menu. The tests look at the on-screen rows and
 * at the server's liveComments. The helpers lay lists out at fixed sizes so Robolectric binds
 * their rows, and they re-find fragments on each call, because components attach asynchronously
 * and the tests poll with SignedIn.idleUntil. Comments are matched by live id and exact text,
 * under a lock on the server data.
 */
package com.eltator.admin.live.stream.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.create.ui.LiveSettingFragment
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.admin.live.stream.ui.component.MoreSettingComponent
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent
import com.eltator.admin.live.stream.ui.component.SendMessageComponent
import com.eltator.testing.SignedIn
import com.google.gson.JsonParser
import org.junit.After
import unnamed.LiveStreamManager
import unnamed.ServiceLocator
import unnamed.currentLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The comments and messages of a phone live's stream screen, and the live's settings and share from its more menu. */
@RunWith(RobolectricTestRunner::class)
class StreamMessagesTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * The height decides how many rows the list binds; 2000 px is the default.
     */
    private fun laidOut(list: RecyclerView, height: Int = 2000): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
    }

    /**
     * Returns the text of the bound rows only, as "nick: content", or null while the component or
     * its list is absent.
     */
    private fun comments(live: MobileLiveActivity, height: Int) = OffAirLive.find(live.supportFragmentManager, ScreenMessageComponent::class.java)?.view
        ?.findViewById<RecyclerView>(R.id.screen_message_list)?.let { list -> laidOut(list, height).let { (0 until it.childCount).mapNotNull { i -> it.getChildAt(i).findViewById<TextView>(R.id.text_item)?.text?.toString() } } }

    /**
     * Returns every comment of L5002 whose content equals [words] exactly, read while the server
     * data is locked.
     */
    private fun stored(words: String) = SignedIn.server().data.let { data ->
        synchronized(data) { data.array("liveComments").map { it.asJsonObject }.filter { it.get("mediumSalesId").asString == "L5002" && it.get("content").asString == words } }
    }

    /** Taps the bottom bar's message button; returns the message input. */
    private fun messageInput(live: MobileLiveActivity): View {
        OffAirLive.find(live.supportFragmentManager, BottomFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.message)!!.performClick()
        SignedIn.idleUntil("the message input") { OffAirLive.find(live.supportFragmentManager, SendMessageComponent::class.java) != null }
        // The input's view is returned for the caller to type into and tap send.
        return OffAirLive.find(live.supportFragmentManager, SendMessageComponent::class.java)!!.requireView()
    }

    /** Taps the more menu's entry titled [title]. */
    private fun moreEntry(live: MobileLiveActivity, title: String) {
        OffAirLive.find(live.supportFragmentManager, BottomFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.more)!!.performClick()
        // Same lookup as the controls tests' more helper, but matched on a title string instead of
        // a resource id.
        val entry = { OffAirLive.find(live.supportFragmentManager, MoreSettingComponent::class.java)?.view?.findViewById<RecyclerView>(R.id.more_function_list)?.let { list ->
            laidOut(list, 600).let { (0 until it.childCount).map { i -> it.getChildAt(i) } }.firstOrNull { it.findViewById<TextView>(R.id.tv_func_name)?.text == title }
        } }
        SignedIn.idleUntil("the more menu's $title") { entry() != null }
        entry()!!.performClick()
    }

    @Test
    fun theStreamScreenListsTheLivesCommentsAndTheOlderOnesAtItsTop() {
        // The comments are seeded before reopening, so the first load finds all 21. createTime
        // grows with i, so "Words 1" is the oldest.
        val data = SignedIn.server().data
        (1..21).forEach { i ->
            data.add("liveComments", JsonParser.parseString("""{"shopId":"2001","mediumSalesId":"L5002","pageId":"FB-PAGE-1","commentId":"C90$i","commentType":2,"content":"Words $i","nickName":"Ann","createTime":${1700000000000 + i}}""").asJsonObject)
        }
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        // a page of the 20 newest, oldest first; the list at its top asks for the older one
        val list = { OffAirLive.find(live.supportFragmentManager, ScreenMessageComponent::class.java)?.view?.findViewById<RecyclerView>(R.id.screen_message_list) }
        // A count of 21 means the older page has arrived on top of the first 20.
        SignedIn.idleUntil("the older comment") { list()?.let { laidOut(it, 400).adapter!!.itemCount } == 21 }
        // Scrolling to the top binds the first rows; the comments read below are the bound ones,
        // so without the scroll they could be the newest.
        list()!!.scrollToPosition(0)
        // The first two rows are "Words 1" then "Words 2", so the older comment was added at the
        // top and the order stays oldest first.
        assertEquals(listOf("Ann: Words 1", "Ann: Words 2"), comments(live, 400)!!.take(2))
    }

    @Test
    fun theMessageButtonSendsTheShopsWordsToTheLiveButNoEmptyOnes() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        val input = messageInput(live)
        input.findViewById<View>(R.id.btn_send)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // nothing typed: the input stays open and nothing is sent
        assertTrue(OffAirLive.find(live.supportFragmentManager, SendMessageComponent::class.java) != null)
        // The check covers any comment of L5002, so no send at all reached the server.
        assertFalse(synchronized(SignedIn.server().data) { SignedIn.server().data.array("liveComments").any { it.asJsonObject.get("mediumSalesId").asString == "L5002" } })
        input.findViewById<EditText>(R.id.input_field)!!.setText("Fresh beans today")
        input.findViewById<View>(R.id.btn_send)!!.performClick()
        // The send is asynchronous, so the test polls until the comment is stored.
        SignedIn.idleUntil("the shop's words stored on the live") { stored("Fresh beans today").isNotEmpty() }
        // The shop's own message is stored with commentType 1, while the viewer comments seeded in
        // these tests use 2.
        assertEquals(1, stored("Fresh beans today").single().get("commentType").asInt)
        // A successful send closes the input.
        assertEquals(null, OffAirLive.find(live.supportFragmentManager, SendMessageComponent::class.java))
    }

    @Test
    fun theMoreMenusSettingOpensTheLivesSettings() {
        val live = OffAirLive.reopen(SignedIn.enter()).get()
        moreEntry(live, live.getString(R.string.appLive_setting))
        val title = { OffAirLive.find(live.supportFragmentManager, LiveSettingFragment::class.java)?.view?.findViewById<EditText>(R.id.et_title)?.text?.toString() }
        // The settings form is filled from the live's record, so its title matches the seeded
        // live.
        SignedIn.idleUntil("the live's settings with its title") { title() == "Brewing basics" }
    }

    @Test
    fun theMoreMenusShareSharesTheLivesLink() {
        val server = SignedIn.enter()
        val record = server.data.array("liveRecords").map { it.asJsonObject }.single { it.get("mediumSalesId").asString == "L5002" }
        // The share text is built from the live's post, so one is copied into the record before
        // the screen opens.
        record.add("post", server.data.array("liveVideos")[0].asJsonObject.deepCopy())
        val live = OffAirLive.reopen(server).get()
        // The share entry is tapped only after the loaded detail carries the post.
        SignedIn.idleUntil("the live's detail, with its post") {
            ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData?.facebookPlatformInfo?.post != null
        }
        moreEntry(live, live.getString(R.string.appLive_share))
        // the screen's own permission request (awaitPermissions) may be started before or after the share sheet
        val started = mutableListOf<Intent>()
        // Every started intent is drained into started on each poll, because the permission
        // request may come before or after the chooser. generateSequence stops at the first null.
        SignedIn.idleUntil("the share sheet") { generateSequence { shadowOf(live).nextStartedActivity }.toCollection(started).any { it.action == Intent.ACTION_CHOOSER } }
        // The chooser wraps the actual send intent in EXTRA_INTENT, and the shared text is in that
        // intent's EXTRA_TEXT.
        val shared = started.single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is passed as the failure message, so a mismatch shows what was shared.
        assertTrue(shared, shared.contains("Brewing basics") && shared.endsWith("https://www.facebook.com/harbourcoffee/videos/71"))
    }
}
