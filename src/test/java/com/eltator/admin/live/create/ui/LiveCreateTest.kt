/*
 * Robolectric tests for the live-create form, run against the SignedIn test server. createForm
 * signs in, adds the create route's fragment to a bare activity and waits until its
 * LiveCreateFragment has a view and loaded channels. The tests then press create and check what
 * the server stored, what the record list shows, or what toast appears. After each test, any
 * record named "Winter blends" is removed and the user is signed out.
 */
package com.eltator.admin.live.create.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.RouteBuilder
import unnamed.RouteUrls

@RunWith(RobolectricTestRunner::class)
class LiveCreateTest {
    /** The live that a test creates is dropped again, so the seeded records stay as other tests read them. */
    @After fun signOut() {
        // The array is fetched here, but the removal below holds the lock on the server data, the
        // same lock the tests' own lookup takes.
        val records = SignedIn.server().data.array("liveRecords")
        synchronized(SignedIn.server().data) {
            (records.size() - 1 downTo 0).filter { records[it].asJsonObject.get("name").asString == "Winter blends" }.forEach { records.remove(it) }
        }
        SignedIn.signOut()
    }

    /** The create screen as the live screen's root adds it (its route, with the live screen's extras), on its first page. */
    private fun createForm(title: String?): LiveCreateFragment {
        // The session is signed in before the route is built, so the fragment's requests run as
        // the signed-in shop.
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val builder = RouteBuilder(host, RouteUrls.route("/mobilelive/LiveCreateSelectFragment"))
        // LIVE_TITLE is put only when a title is given. A null title therefore leaves the form
        // empty, which the no-title test relies on.
        if (title != null) builder.extras().putString("LIVE_TITLE", title)
        val select = RouteUrls.navigate(builder) as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, select).commitNow()
        var form: LiveCreateFragment? = null
        // The form is returned only once its channels are non-empty, because the stored live's
        // first platform channel is asserted later.
        SignedIn.idleUntil("the create form with the shop's recent fan page") {
            form = select.childFragmentManager.fragments.filterIsInstance<LiveCreateFragment>().firstOrNull()
            form?.view != null && form!!.viewModel.channels.value?.isNotEmpty() == true
        }
        return form!!
    }

    @Test
    fun aNewLiveIsStoredAndListedInTheRecords() {
        val form = createForm("Winter blends")
        form.requireView().findViewById<View>(R.id.tv_create)!!.performClick()
        val records = SignedIn.server().data.array("liveRecords")
        // This is a lambda, so each poll and the final read reload the records under the lock.
        val created = { synchronized(SignedIn.server().data) { records.map { it.asJsonObject }.filter { it.get("name").asString == "Winter blends" } } }
        SignedIn.idleUntil("the stored live") { created().isNotEmpty() }
        // single() also fails if the live was stored twice.
        val stored = created().single()
        assertEquals("FB-PAGE-1", stored.getAsJsonArray("platformChannels")[0].asJsonObject.get("platformChannelId").asString)

        // A new record list activity has to load the records from the server to show the new live.
        val list = Robolectric.buildActivity(LiveCreateMainActivity::class.java).setup().get()
        SignedIn.idleUntil("the new live at the top of the records") {
            val page = list.supportFragmentManager.fragments.filterIsInstance<LiveRecordFragment>().firstOrNull()?.view
            page?.findViewById<TextView>(R.id.live_name)?.text?.toString() == "Winter blends"
        }
    }

    @Test
    fun aLiveWithoutATitleIsNotCreated() {
        val form = createForm(null)
        val before = SignedIn.server().data.array("liveRecords").size()
        form.requireView().findViewById<View>(R.id.tv_create)!!.performClick()
        SignedIn.idleUntil("the message") { ShadowToast.getLatestToast() != null }
        // The text is read from the toast's tv_toast view when the toast has one, and otherwise
        // from the plain toast text.
        val toast = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast()
        assertEquals(form.getString(R.string.app_addLiveTitle), toast.toString())
        // The server's record count is unchanged, so nothing was stored.
        assertEquals(before, SignedIn.server().data.array("liveRecords").size())
    }
}
