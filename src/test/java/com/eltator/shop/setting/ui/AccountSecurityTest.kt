/*
 * Opens account security with a Google account bound and a Facebook row left empty. It unbinds
 * Google through the confirmation dialog and checks that the server's thirdBinds entry is gone.
 * The @After step puts the binding back for later tests.
 */
package com.eltator.shop.setting.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.testing.SignedIn
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {
    /**
     * A getter, so the assertion and restore both read the merchant's current thirdBinds object.
     */
    private val binds get() = SignedIn.server().data.findMerchant("merchant@example.com").getAsJsonObject("thirdBinds")

    @After fun restore() {
        // Puts back the Google binding that the test removes, with the same trdid and email the
        // screen expects.
        binds.add("google", JsonParser.parseString("""{"trdid": "g-7730001", "email": "harbour.owner@gmail.example"}"""))
        SignedIn.signOut()
    }

    /** Shop tab → account security shows the bound Google account; its row asks first, and the dialog's unbind removes it. */
    @Test
    fun theBoundGoogleAccountShowsAndIsUnbound() {
        SignedIn.enter()
        val page = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        val google = page.findViewById<TextView>(R.id.tv_google_info)!!
        SignedIn.idleUntil("the Google account") { google.text.toString() == "harbour.owner@gmail.example" }
        assertEquals("", page.findViewById<TextView>(R.id.tv_facebook_info)!!.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's double-tap guard
        page.findViewById<View>(R.id.cl_google)!!.performClick()
        SignedIn.idleUntil("the unbind dialog") { page.supportFragmentManager.fragments.any { it is ConfirmDialog && it.view != null } }
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        // The dialog title names the provider through a format argument.
        assertEquals(page.getString(R.string.account_third_unbind_title, "Google"), dialog.requireView().findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // The dialog's right button is the unbind action; the server only changes after this tap.
        dialog.requireView().findViewById<View>(R.id.tv_right)!!.performClick()

        SignedIn.idleUntil("the unbound Google row") { google.text.isEmpty() }
        assertFalse(binds.has("google"))
    }
}
