/*
 * Opens a hand-made single code's detail screen while signed in and taps its more button. From the
 * more sheet it opens the share sheet, checks the link for the default target, switches the target
 * to the shop and checks again, then copies. Each sheet is a fragment on the detail activity's
 * fragment manager, so every step waits with SignedIn.idleUntil until that fragment is found and
 * has a view. Only then does the test touch it.
 */
package com.eltator.discount.ui.detail

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URLEncoder

/** A hand-made single code's "get link": the share sheet's link to the code, and its copy. */
@RunWith(RobolectricTestRunner::class)
class DiscountShareTest {
    /**
     * Runs after each test, so the sign-in made by SignedIn.enter does not carry over into the
     * next test.
     */
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun getLinkShowsTheCodesLinkAndCopiesIt() {
        SignedIn.enter()
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscountDetailActivity::class.java)
            .putExtra("discount_id", "D6001").putExtra("discount_category", DiscountCategoryType.DISCOUNT_CODE)
        val activity = Robolectric.buildActivity(DiscountDetailActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DiscountDetailFragment>().single()
        SignedIn.idleUntil("the detail") { fragment.viewModel.uiState.value == UiState.CONTENT }
        fragment.moreButton.performClick()
        var sheet: DiscountMoreActDialog? = null
        // The lambda assigns sheet as a side effect, so when the wait ends, sheet holds the more
        // sheet whose view was found.
        SignedIn.idleUntil("the more sheet") { sheet = activity.supportFragmentManager.fragments.filterIsInstance<DiscountMoreActDialog>().firstOrNull(); sheet?.view != null }
        // The get-link row must be visible on a hand-made code's more sheet before it is tapped.
        assertTrue(sheet!!.binding.clGetUrl.isShown)
        sheet!!.binding.clGetUrl.performClick()
        var share: DiscountShareDialog? = null
        SignedIn.idleUntil("the share sheet") { share = activity.supportFragmentManager.fragments.filterIsInstance<DiscountShareDialog>().firstOrNull(); share?.view != null }
        // This is a lambda rather than a value, so each call reads tv_link again and sees the text
        // after the target changes.
        val link = { share!!.requireView().findViewById<TextView>(R.id.tv_link)!!.text.toString() }
        val domain = "harbour-coffee.store.example"
        // the discount page is the default target; the shop's home is the other
        assertEquals("$domain/discount_code/WELCOME10?redirectUrl=" + URLEncoder.encode("$domain/activity/Welcome ten"), link())
        // URLEncoder.encode with one argument turns spaces into '+' and escapes '/'. So
        // "/activity/Welcome ten" becomes "%2Factivity%2FWelcome+ten" in the expected link, and
        // tapping cb_shop switches the redirect to the encoded bare domain.
        share!!.requireView().findViewById<TextView>(R.id.cb_shop)!!.performClick()
        assertEquals("$domain/discount_code/WELCOME10?redirectUrl=" + URLEncoder.encode(domain), link())
        val shown = link()
        // The clipboard is compared with the text shown just before the tap, not with a freshly
        // built expected string.
        share!!.requireView().findViewById<TextView>(R.id.tv_copy)!!.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(shown, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
