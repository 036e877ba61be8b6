/*
 * Switches off smart replies through the UI and checks that the server's advice settings follow.
 * The path goes from the centre's settings icon, to the settings page, to the smart-reply page, to
 * its switch. The test waits until the server reports enable as false. The advice getter reads the
 * record again on each use. signOut sets both advice flags back to true under the lock before
 * signing out.
 */
package com.eltator.messagecenter2.ui

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.openMessageCentre
import com.eltator.messagecenter2.ui.MessageCentreTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageSettingsTest {
    private val advice get() = SignedIn.server().data.ofShop("mcSettings", "2001").single().getAsJsonObject("advice")

    @After fun signOut() {
        synchronized(SignedIn.server().data) {
            advice.addProperty("enable", true)
            advice.addProperty("enableContentLibrary", true)
        }
        SignedIn.signOut()
    }

    @Test
    fun smartRepliesAreSwitchedOffFromTheSettings() {
        val centre = openMessageCentre()
        centre.findViewById<View>(R.id.iv_settings)!!.performClick()
        val settings = Robolectric.buildActivity(MessageSettingsActivity::class.java, started(centre)).setup().get()
        // Waits until the settings row shows the open text, so the saved state has loaded before
        // the row is tapped.
        SignedIn.idleUntil("smart replies shown on") { settings.findViewById<TextView>(R.id.enable)!!.text.toString() == settings.getString(R.string.mc_open) }

        settings.findViewById<View>(R.id.item)!!.performClick()
        val smartReply = Robolectric.buildActivity(SmartReplyAdviceActivity::class.java, started(settings)).setup().get()
        val switch = smartReply.findViewById<CompoundButton>(R.id.replySwitch)!!
        // The switch is clicked only once it shows on, so the click turns it off.
        SignedIn.idleUntil("the switch on") { switch.isChecked }
        switch.performClick()

        SignedIn.idleUntil("smart replies saved off") { synchronized(SignedIn.server().data) { !advice.get("enable").asBoolean } }
    }
}
