/*
 * Seeds the live L5002 as on air with a post and two viewer comments, opens its watch page in FB
 * watch mode, and checks that the comments list shows them oldest first. It then long-presses the
 * first row, picks Delete from the popup, and checks both the list and the server's comments. The
 * try/finally puts the record back to status 2, drops the post and removes both comments even when
 * an assertion fails.
 */
package com.eltator.admin.live.stream.ui

import android.content.Intent
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.api.ui.template.WatchLiveTemplateMode
import com.eltator.testing.SignedIn
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.LiveRoomState

@RunWith(RobolectricTestRunner::class)
class LiveCommentsTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * Robolectric does not lay views out by itself, so measuring and laying out at 1080x2000 makes
     * the RecyclerView bind its visible rows. A list that is not inflated yet gives an empty list,
     * so the idleUntil checks just fail and retry instead of throwing.
     */
    private fun rows(list: RecyclerView?): List<TextView> {
        if (list == null) return emptyList()
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_item) }
    }

    @Test
    fun theLivesCommentsAreListedAndTheShopDeletesOne() {
        val server = SignedIn.enter()
        // the seeded live, for now on air on the page, with two viewers' comments
        val record = server.data.array("liveRecords").map { it.asJsonObject }.single { it.get("mediumSalesId").asString == "L5002" }
        // deepCopy gives the record its own post tree, so removing it later leaves the liveVideos
        // entry alone.
        record.add("post", server.data.array("liveVideos")[0].asJsonObject.deepCopy())
        record.addProperty("status", 1)
        // createTime grows with the index (i = 0, 1), so C9001 is 1 ms older and is listed first
        // as "Ann: Is it decaf?".
        listOf("C9001" to "Is it decaf?", "C9002" to "Price please").forEachIndexed { i, (id, words) ->
            server.data.add("liveComments", JsonParser.parseString("""{"shopId":"2001","mediumSalesId":"L5002","pageId":"FB-PAGE-1","commentId":"$id","commentType":2,"content":"$words","nickName":"Ann","createTime":${1700000000000 + i}}""").asJsonObject)
        }
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), WatchLiveActivity::class.java)
                .putExtra("/mobilelive/Extras/event_id", "L5002")
                .putExtra("/mobilelive/Extras/watch_mode", WatchLiveTemplateMode.MODE_WATCH_FB)
            val screen = Robolectric.buildActivity(WatchLiveActivity::class.java, intent).setup()
            val watch = screen.get()
            // the page waits up to 5 s for a live screen still open in the app to close
            if (LiveRoomState.liveData.value != null) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
            // The list is looked up again on each call because the page may not have inflated it
            // when this line runs.
            val list = { watch.findViewById<RecyclerView>(R.id.screen_message_list) }
            SignedIn.idleUntil("the live's comments, oldest first") { rows(list()).map { it.text.toString() } == listOf("Ann: Is it decaf?", "Ann: Price please") }
            // The first row is C9001, the oldest comment.
            rows(list())[0].performLongClick()
            val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
            // The Delete item is found by its title; single throws if the popup has no such item
            // or has two.
            val delete = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.single { it.title == watch.getString(R.string.Common_Delete) }
            // The shadow's listener is called directly, as a tap on the item would call it.
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(delete)
            SignedIn.idleUntil("the deleted comment gone") { rows(list()).map { it.text.toString() } == listOf("Ann: Price please") }
            // The deletion must also reach the server data, not only the list.
            assertFalse(server.data.array("liveComments").any { it.asJsonObject.get("commentId").asString == "C9001" })
            watch.finish()
            screen.pause().stop().destroy()
            // Draining the main looper lets the teardown callbacks run before the finally block
            // edits the record.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        } finally {
            record.remove("post")
            record.addProperty("status", 2)
            server.data.array("liveComments").removeAll { it.asJsonObject.get("commentId")?.asString in setOf("C9001", "C9002") }
        }
    }
}
