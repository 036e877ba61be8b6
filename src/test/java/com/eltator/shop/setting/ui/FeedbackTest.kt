/*
 * Follows the path a user takes to feedback: the launcher, the shop tab, its feedback row, then
 * the form in ShopSettingActivity, built from the intent the main activity started. The test fills
 * in the form and checks that send turns on only after a type is picked. It then checks that the
 * back end's "feedback" array gains an entry whose text starts with the picked type's label and
 * that carries one log.
 */
package com.eltator.shop.setting.ui

import android.view.View
import android.widget.EditText
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun feedbackFromTheShopTabIsSentWithTheAppsLog() {
        val server = SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainFragment is added after setup, so the test waits for it before tapping the tab.
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.findViewById<View>(R.id.rb_store)!!.performClick()
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // Waits for ShopFragment's view, not just the fragment, because requireView needs the view
        // to exist.
        SignedIn.idleUntil("the shop tab") { tabs.childFragmentManager.fragments.any { it is ShopFragment && it.view != null } }
        tabs.childFragmentManager.fragments.filterIsInstance<ShopFragment>().single().requireView().findViewById<View>(R.id.feedback_setting)!!.performClick()
        SignedIn.idleUntil("the feedback form") { shadowOf(main).peekNextStartedActivity() != null }
        val form = Robolectric.buildActivity(ShopSettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // send stays off until a type is picked
        val send = form.findViewById<View>(R.id.tv_confirm)!!
        assertFalse(send.isEnabled)
        form.findViewById<View>(R.id.rb_type2)!!.apply { assertTrue(isShown) }.performClick()
        form.findViewById<EditText>(R.id.et_input)!!.setText("The order list loads slowly")
        form.findViewById<EditText>(R.id.et_contact)!!.setText("+6580000001")
        // Counted before the tap, so the wait sees this test's entry even if the shared data
        // already holds feedback.
        val before = server.data.array("feedback").size()
        assertTrue(send.isEnabled)
        send.performClick()
        SignedIn.idleUntil("the feedback at the back end") { server.data.array("feedback").size() > before }
        // last() is taken as the entry added by this send, since the count grew only after the
        // tap.
        val sent = server.data.array("feedback").last().asJsonObject
        assertTrue(sent.get("feedback").asString.contains("The order list loads slowly"))
        // the picked type (crash/lag) goes first
        assertTrue(sent.get("feedback").asString.startsWith("闪退/卡顿\n"))
        // Exactly one log entry is sent along with the feedback.
        assertEquals(1, sent.getAsJsonArray("log").size())
    }
}
