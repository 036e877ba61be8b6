/*
 * Tests the gift-card flows against the server data that SignedIn exposes: creating cards,
 * validating the value, editing remarks, resending, disabling, and filtering the list by status.
 * Cards are either opened straight from an intent, through open and form, or reached through the
 * main activity's products tab, through giftCardPage and cardRow. The tests then check results by
 * reading the shop's stored cards. The giftCards array is snapshotted when each test instance is
 * built and put back after each test, so cards created or changed by one test do not reach the
 * next. Taps go through tap(), which first advances the main looper by 500 ms.
 */
package com.eltator.giftcard.create

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.StandInData
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.product.ui.GiftcardListFragment
import com.eltator.product.ui.ProductFragment
import com.eltator.testing.SignedIn
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Gift cards: the product tab's gift-card page and the card screen (CreateGiftCardActivity) on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class GiftCardTest {
    /**
     * Deep-copied at construction, so later edits to the live array do not change this snapshot.
     */
    private val saved = SignedIn.server().data.array("giftCards").deepCopy()

    @After fun signOut() = SignedIn.signOut()
    /**
     * Empties the same live array and refills it from a fresh copy, so the snapshot itself stays
     * unchanged. All of this runs under the data's lock.
     */
    @After fun restore() = SignedIn.server().data.let { data ->
        synchronized(data) { data.array("giftCards").apply { while (size() > 0) remove(0) }.addAll(saved.deepCopy()) }
    }

    /**
     * Looks the card up among shop 2001's cards by giftCardId; it returns null when no card has
     * that id.
     */
    private fun card(id: String): JsonObject? = SignedIn.server().data.ofShop("giftCards", "2001").firstOrNull { StandInData.str(it, "giftCardId") == id }

    /** The card screen, as the list opens it (with the card's id) or its send button (without). */
    private fun open(id: String? = null): View {
        SignedIn.enter()
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateGiftCardActivity::class.java)
        // Without the extra the screen starts empty, which is how a new card is created.
        if (id != null) intent.putExtra(CreateGiftCardFragment.EXTRA_GIFT_CARD_ID, id)
        return form(intent)
    }

    /** The card screen started with [intent]: its form, once its rows are in. */
    private fun form(intent: Intent): View {
        // Robolectric does not launch activities from intents on its own, so the screen is built
        // here from the given intent.
        val activity = Robolectric.buildActivity(CreateGiftCardActivity::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<CreateGiftCardFragment>().single().requireView()
        // More than two rows in the form's list is taken as the sign that the card's rows have
        // loaded.
        SignedIn.idleUntil("the card rows") { form.findViewById<RecyclerView>(R.id.recycler_view)!!.childCount > 2 }
        return form
    }

    /** Taps a control, past the title bar's 500 ms double-tap guard. */
    private fun tap(view: View) {
        // Advancing the looper by 500 ms also runs any work posted within that time before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        view.performClick()
    }

    @Test
    fun aNewCardIsCreatedWithTheGeneratedCodeAndValue() {
        val form = open()
        // The code is read before creating, so the stored card can be found by it afterwards.
        val code = form.findViewById<TextView>(R.id.tv_giftcard_code)!!.text.toString()
        form.findViewById<EditText>(R.id.et_money)!!.setText("25")
        val create = form.findViewById<View>(R.id.tv_right)!!
        SignedIn.idleUntil("create turned on") { create.isEnabled }
        tap(create)
        SignedIn.idleUntil("the stored card") { SignedIn.server().data.ofShop("giftCards", "2001").any { StandInData.str(it, "code") == code } }
        val stored = SignedIn.server().data.ofShop("giftCards", "2001").single { StandInData.str(it, "code") == code }
        // The value typed as 25 is stored as 2500, that is, in hundredths.
        assertEquals(2500L, stored.get("denomination").asLong)
        SignedIn.idleUntil("the screen closed") { (form.context as CreateGiftCardActivity).isFinishing }
    }

    @Test
    fun aZeroValueShowsItsMessageAndCreateStaysOff() {
        val form = open()
        // A value of 0 shows the zero-price message under the field, and the create button stays
        // disabled.
        form.findViewById<EditText>(R.id.et_money)!!.setText("0")
        val error = form.findViewById<TextView>(R.id.tv_error)!!
        SignedIn.idleUntil("the value message") { error.visibility == View.VISIBLE }
        assertEquals(form.context.getString(R.string.giftcard_product_zero_price), error.text.toString())
        assertFalse(form.findViewById<View>(R.id.tv_right)!!.isEnabled)
    }

    /** The products tab's gift-card page, once [shows] holds for it. */
    private fun giftCardPage(shows: (GiftcardListFragment) -> Boolean): Pair<MainActivity, GiftcardListFragment> {
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        // This opens the products tab; the gift-card page then opens from within it.
        main.findViewById<View>(R.id.rb_product)!!.performClick()
        var page: GiftcardListFragment? = null
        // Each poll clicks the gift-card bar again on the product fragment shown at that moment.
        // Clicking again means a product fragment that replaces an earlier one still gets clicked.
        SignedIn.idleUntil("the gift-card page") {
            // the tab on screen now (the shop's events may put a new one in place after the start) shows its gift-card page
            all(main.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view?.isShown == true }
                ?.requireView()?.findViewById<View>(R.id.giftcard_bar)?.performClick()
            // The 100 ms idle lets the click's fragment change settle before the lookup.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            page = all(main.supportFragmentManager).filterIsInstance<GiftcardListFragment>().firstOrNull { it.view?.isShown == true }
            page?.let(shows) == true
        }
        // page is not null here, because the poll only ends when shows returned true for a
        // non-null page.
        return main to page!!
    }

    private fun cardRow(page: GiftcardListFragment, code: String): View? {
        // Returns null while the page has no view or no list yet.
        val recycler = page.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
        // Only rows currently laid out are searched, so a row scrolled out of view is not found.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.giftcardIdTv)?.text == code }
    }

    @Test
    fun theGiftCardPageListsTheShopsCardsAndATapOpensTheCard() {
        // The row's click starts the card screen with the card's id, GC5001.
        val started = cardFromTab()
        assertEquals(CreateGiftCardActivity::class.java.name, started.component?.className)
        assertEquals("GC5001", started.getStringExtra(CreateGiftCardFragment.EXTRA_GIFT_CARD_ID))
    }

    /** Signed in, the products tab's gift-card page: taps the row of card ********4T3A; returns what it starts. */
    private fun cardFromTab(): Intent {
        val (main, page) = giftCardPage { cardRow(it, "********4T3A") != null }
        cardRow(page, "********4T3A")!!.performClick()
        // nextStartedActivity removes this intent from the activity's queue of started intents.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun thePagesPlusOffersBothCreatesAndItsGiftCardEntryCreatesACard() {
        // This waits until the create button is shown on the gift-card page.
        val (main, page) = giftCardPage { it.requireView().findViewById<View>(R.id.btn_create_giftcard_product)!!.isShown }
        page.requireView().findViewById<View>(R.id.btn_create_giftcard_product)!!.performClick()
        // The popup is the latest one recorded by the application's shadow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertTrue(popup.isShowing)
        val product = popup.contentView.findViewById<TextView>(R.id.createGiftcardProduct)!!
        val card = popup.contentView.findViewById<TextView>(R.id.sendGiftcard)!!
        // The popup must show both entries, product first and then the card, in that order; hidden
        // entries are filtered out before comparing.
        assertEquals(listOf(main.getString(R.string.giftcard_add_popup_product), main.getString(R.string.giftcard_add_popup_send)), listOf(product, card).filter { it.isShown }.map { it.text.toString() })
        card.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(CreateGiftCardActivity::class.java.name, started.component?.className)
        // The intent from the popup's card entry builds the same card screen as open().
        val form = form(started)
        form.findViewById<EditText>(R.id.et_money)!!.setText("40")
        val create = form.findViewById<View>(R.id.tv_right)!!
        SignedIn.idleUntil("create turned on") { create.isEnabled }
        tap(create)
        // The typed 40 is found as a stored denomination of 4000.
        SignedIn.idleUntil("the stored card") { SignedIn.server().data.ofShop("giftCards", "2001").any { it.get("denomination")?.asLong == 4000L } }
    }

    @Test
    fun anOpenedCardShowsItsLogAndAnEditedRemarkIsSaved() {
        val form = open("GC5001")
        val log = form.findViewById<RecyclerView>(R.id.notesRcy)!!
        // The card's log list fills once the card has loaded.
        SignedIn.idleUntil("the log") { log.childCount > 0 }
        val remark = form.findViewById<EditText>(R.id.tv_remark_info)!!
        remark.setText("Given at the opening")
        val update = form.findViewById<View>(R.id.tv_right)!!
        // Changing the remark turns the update button on.
        SignedIn.idleUntil("update turned on") { update.isEnabled }
        tap(update)
        SignedIn.idleUntil("the stored remark") { StandInData.str(card("GC5001"), "remark") == "Given at the opening" }
    }

    @Test
    fun theRowsKeepTheirSpacingAfterAnUpdate() {
        val form = open("GC5001")
        val rows = form.findViewById<RecyclerView>(R.id.recycler_view)!!
        form.findViewById<EditText>(R.id.tv_remark_info)!!.setText("Given at the opening")
        val update = form.findViewById<View>(R.id.tv_right)!!
        SignedIn.idleUntil("update turned on") { update.isEnabled }
        tap(update)
        SignedIn.idleUntil("the stored remark") { StandInData.str(card("GC5001"), "remark") == "Given at the opening" }
        // After saving, update turns off again and the rows are laid out anew. The decoration
        // count of 1 shows the rebuild did not add a second decoration.
        SignedIn.idleUntil("the rows again") { !update.isEnabled && rows.childCount > 2 }
        assertEquals(1, rows.itemDecorationCount)
    }

    @Test
    fun aDisabledCardIsStoredDisabledAndAResendIsLogged() {
        // The card screen is built from the intent the list row starts, so it opens card GC5001.
        val form = form(cardFromTab())
        tap(form.findViewById<View>(R.id.tv_resend)!!)
        // The resend is confirmed by a new log entry whose operateAction is 8.
        SignedIn.idleUntil("the resend log") { card("GC5001")!!.getAsJsonArray("logs").any { it.asJsonObject.get("operateAction").asInt == 8 } }
        val rows = form.findViewById<RecyclerView>(R.id.recycler_view)!!
        val activity = form.context as CreateGiftCardActivity
        // Returns the view of the first ConfirmDialog that has one, or null when no such dialog is
        // showing.
        val dialog = { activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull { it.view != null }?.requireView() }
        // Cancel (the left button) closes the dialog and leaves the card active
        tap((0 until rows.childCount).map { rows.getChildAt(it) }.last())
        SignedIn.idleUntil("the confirm dialog") { dialog() != null }
        dialog()!!.findViewById<View>(R.id.tv_left)!!.performClick()
        SignedIn.idleUntil("the dialog closed") { dialog() == null }
        // Cancelling leaves the stored status at 1.
        assertEquals(1, card("GC5001")!!.get("status").asInt)
        // the right button, which names the disable, runs it and closes the dialog
        tap((0 until rows.childCount).map { rows.getChildAt(it) }.last())
        SignedIn.idleUntil("the confirm dialog") { dialog() != null }
        val disable = dialog()!!.findViewById<TextView>(R.id.tv_right)!!
        assertEquals(activity.getString(R.string.giftcard_disable_confirm), disable.text.toString())
        disable.performClick()
        // Confirming stores status 2; the dialog closes after that.
        SignedIn.idleUntil("the stored state") { card("GC5001")!!.get("status").asInt == 2 }
        SignedIn.idleUntil("the dialog closed") { dialog() == null }
    }

    @Test
    fun aRowPickedInEditModeIsDisabledFromTheBottomBar() {
        val (main, page) = giftCardPage { cardRow(it, "********4T3A") != null }
        // The edit button belongs to the product fragment on screen, not to the gift-card page
        // itself.
        val edit = all(main.supportFragmentManager).filterIsInstance<ProductFragment>().first { it.view?.isShown == true }.requireView().findViewById<View>(R.id.iv_edit)!!
        SignedIn.idleUntil("edit turned on") { edit.isClickable }
        tap(edit)
        // Edit mode shows a check box on each row; the wait uses the row of the seeded card.
        SignedIn.idleUntil("the rows' checks") { cardRow(page, "********4T3A")?.findViewById<View>(R.id.checkBox)?.isShown == true }
        val disable = page.requireView().findViewById<View>(R.id.tv_disable)!!
        tap(cardRow(page, "********4T3A")!!)
        // The bottom bar's disable turns on only after a row is picked.
        SignedIn.idleUntil("disable turned on") { disable.isShown && disable.isEnabled }
        tap(disable)
        val dialog = { main.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull { it.view != null }?.requireView() }
        SignedIn.idleUntil("the confirm dialog") { dialog() != null }
        // Nothing is stored before the dialog is confirmed, so the status is still 1.
        assertEquals(1, card("GC5001")!!.get("status").asInt)
        dialog()!!.findViewById<View>(R.id.tv_right)!!.performClick()
        SignedIn.idleUntil("the stored state") { card("GC5001")!!.get("status").asInt == 2 }
    }

    @Test
    fun eachStatusTabOfTheGiftCardPageNamesItsFilterAndListsItsCards() {
        // besides the seeded active card (…4T3A): an expired, a disabled and a used-up one
        fun add(id: String, code: String, balance: Long, status: Int, expireTime: Long? = null) = SignedIn.server().data.let { data ->
            synchronized(data) {
                // The cards are added straight into the shared data under its lock, each belonging
                // to shop 2001 and worth 5000.
                data.array("giftCards").add(JsonObject().apply {
                    addProperty("giftCardId", id); addProperty("shopId", "2001"); addProperty("code", code); addProperty("denomination", 5000)
                    addProperty("balance", balance); addProperty("status", status); addProperty("createTime", 1733000000000)
                    if (expireTime != null) addProperty("expireTime", expireTime)
                })
            }
        }
        // Only this card gets an expireTime; the others leave it unset.
        add("GC6001", "EXPIREDCARD0EXP1", 1000, 1, expireTime = 1700000000000)
        add("GC6002", "DISABLEDCARDDIS2", 1000, 2)
        add("GC6003", "USEDUPCARD00USE3", 0, 1)
        val (main, page) = giftCardPage { cardRow(it, "********4T3A") != null }
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        val words = listOf(R.string.product_tab_all, R.string.giftcard_state_1, R.string.giftcard_tab_expired, R.string.giftcard_state_2,
            R.string.giftcard_tab_timed_out, R.string.giftcard_tab_any_status).map { main.getString(it) }
        // The tab labels must appear in exactly this order.
        assertEquals(words, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val all = setOf("4T3A", "EXP1", "DIS2", "USE3")
        // Each entry belongs to the tab with the same index: the timed-out tab lists no card, and
        // the first and last tabs list all four.
        val shown = listOf(all, setOf("4T3A"), setOf("EXP1"), setOf("DIS2"), emptySet(), all)
        // tapped from the last tab back to the first, so each tap selects a new tab
        for (at in 5 downTo 0) {
            val tab = tabs.getTabAt(at)!!.view
            assertTrue(tab.isShown && tab.width > 0 && tab.isEnabled)
            tab.performClick()
            SignedIn.idleUntil("the cards of tab $at") {
                val recycler = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
                // Only the last four characters of each shown code are kept. So the masked
                // ********4T3A gives 4T3A, and EXPIREDCARD0EXP1 gives EXP1.
                val codes = (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(R.id.giftcardIdTv)?.text?.toString()?.takeLast(4) }.toSet()
                codes == shown[at]
            }
        }
    }

    /**
     * Flattens the fragment tree depth-first: each fragment comes first, followed by those in its
     * child manager.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
