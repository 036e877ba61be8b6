/*
 * Drives the account switcher reached from the main screen's shop tab, under Robolectric. Each
 * test builds MainActivity, taps through to ChangeAccountActivity and reads the rows of its
 * RecyclerView. The helpers switchAccount, rows, loginFrom and signIn are chained in that order.
 * Robolectric records starts instead of launching them, so each screen is built by hand from the
 * Intent the one before it started. State in the SignedIn server data, LoginRoutes.OUTBOX and
 * LoginAccountCache outlives a test, so each test clears or removes what it adds, and signOut runs
 * after each test.
 */
package com.eltator.login.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LoginRoutes
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.login.LoginManager
import com.eltator.login.api.model.AccountCacheInfo
import com.eltator.login.service.LoginAccountCache
import com.eltator.shop.setting.ui.ShopFragment
import com.eltator.shopmanage.ui.SelectShopActivity
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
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
class ChangeAccountTest {
    /**
     * Runs after each test, pass or fail, so the next test does not begin signed in.
     */
    @After fun signOut() = SignedIn.signOut()

    /** The main screen of [intent] (or as the launcher opens it), its shop tab tapped; Switch account tapped there. */
    private fun switchAccount(intent: Intent?): ChangeAccountActivity {
        // A null intent builds MainActivity as the launcher would. A non-null one replays the
        // start that the shop choice screen recorded.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The shop tab's button lives inside MainFragment, so it is looked up only once that
        // fragment is attached.
        SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        val tab = main.findViewById<View>(R.id.rb_store)!!
        // The tap waits until the button is shown and measured; a width above zero proves a layout
        // pass ran.
        SignedIn.idleUntil("the shop tab's button") { tab.isShown && tab.width > 0 }
        SignedIn.tappable(tab).performClick()
        // single() fails the test if the number of attached MainFragments is anything but one.
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        SignedIn.idleUntil("the shop tab") { tabs.childFragmentManager.fragments.any { it is ShopFragment && it.view != null } }
        // ShopFragment is a child of MainFragment, hence the child fragment manager. requireView
        // holds here because the wait above required a non-null view.
        val entry = tabs.childFragmentManager.fragments.filterIsInstance<ShopFragment>().single().requireView().findViewById<View>(R.id.change_account)!!
        SignedIn.idleUntil("Switch account laid out") { entry.isShown && entry.width > 0 }
        SignedIn.tappable(entry).performClick()
        var started: Intent? = null
        SignedIn.idleUntil("the account list") {
            // nextStartedActivity removes each intent it returns, and generateSequence stops at
            // the first null, so every evaluation drains the queue. Keeping the match in started
            // means a later evaluation cannot discard it, and starts of other screens are skipped
            // by class name.
            started = started ?: generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == ChangeAccountActivity::class.java.name }
            started != null
        }
        // Robolectric records the start but does not launch it, so the activity is built from that
        // intent.
        return Robolectric.buildActivity(ChangeAccountActivity::class.java, started).setup().get()
    }

    /** The list's rows, once laid out on the screen. */
    private fun rows(accounts: ChangeAccountActivity): List<View> {
        val list = accounts.findViewById<RecyclerView>(R.id.recycler_view)!!
        // At least two children are awaited: the signed-in account and the add row. The last
        // child's width shows the list was laid out down to its end.
        SignedIn.idleUntil("the rows") { list.childCount >= 2 && list.getChildAt(list.childCount - 1).width > 0 }
        // Only children currently attached to the RecyclerView are returned, in their on-screen
        // order.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.tv_account_name)!!.text.toString()
    /**
     * isShown is false when the view or any ancestor is hidden, so this reads whether the row's
     * mark is actually visible.
     */
    private fun marked(row: View) = row.findViewById<View>(R.id.select_tag)!!.isShown

    /** The login screen that a tap on [row] of [accounts] opens. */
    private fun loginFrom(accounts: ChangeAccountActivity, row: View): LoginActivity {
        SignedIn.tappable(row).performClick()
        // first() throws if no LoginActivity start is queued, which fails the test. Starts of
        // other screens ahead of it are consumed and dropped.
        val started = generateSequence { shadowOf(accounts).nextStartedActivity }.first { it.component?.className == LoginActivity::class.java.name }
        return Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
    }

    /** Agrees, types [password] (and [account] when given) and taps sign-in. */
    private fun signIn(login: LoginActivity, account: String?, password: String) {
        // Tapping ivContract agrees. signInBeforeAgreeingShowsItsMessage in LoginActivityTest
        // shows that a sign-in without agreeing stops at a message.
        login.findViewById<View>(R.id.ivContract)!!.performClick()
        // A null account keeps the field as the screen filled it, which the switch-back step
        // relies on.
        if (account != null) login.findViewById<EditText>(R.id.etAccount)!!.setText(account)
        login.findViewById<EditText>(R.id.etPassword)!!.setText(password)
        SignedIn.tappable(login.findViewById(R.id.btLogin)!!).performClick()
    }

    @Test
    fun theShopTabSwitchesToAnotherAccountAndBack() {
        // the second account works in both shops, so it has a shop to choose
        for (shop in listOf("2001", "2002")) {
            // findShop(...)!! fails the test at once if either shop is missing from the server
            // data.
            SignedIn.server().data.findShop(shop)!!.getAsJsonArray("staff").add(JsonObject().apply { addProperty("uid", "100002"); addProperty("role", 1) })
        }
        // Any code left in OUTBOX for this address is removed, so the code read later is the one
        // this sign-in sent.
        LoginRoutes.OUTBOX.remove(GUARDED)
        SignedIn.enter()
        var accounts = switchAccount(null)
        var rows = rows(accounts)
        // After enter, the list must put SignedIn.ACCOUNT first, marked as current, and the add
        // row last.
        assertEquals(SignedIn.ACCOUNT, name(rows.first()))
        assertTrue(marked(rows.first()))
        assertEquals("Add account", name(rows.last()))
        assertTrue(rows.last().findViewById<View>(R.id.iv_add_account)!!.isShown)

        // the add row: the other account signs in, its code taken from the outbox, and chooses its shop
        val login = loginFrom(accounts, rows.last())
        signIn(login, GUARDED, SignedIn.PASSWORD)
        // IntentForResult is Robolectric's record of a startActivityForResult call, holding its
        // intent and request code.
        var check: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        SignedIn.idleUntil("the double check") {
            // The match is kept across evaluations for the same reason as in switchAccount: each
            // evaluation drains the for-result queue.
            check = check ?: generateSequence { shadowOf(login).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == DoubleCheckActivity::class.java.name }
            check != null
        }
        val code = Robolectric.buildActivity(DoubleCheckActivity::class.java, check!!.intent).setup().get()
        // The send control may not exist right after setup, so findViewById is polled until it
        // does.
        SignedIn.idleUntil("the code form") { code.findViewById<View>(R.id.tvSendContainer) != null }
        code.findViewById<View>(R.id.tvSendContainer)!!.performClick()
        val form = code.supportFragmentManager.fragments.filterIsInstance<DoubleCheckFragment>().single()
        // Waits both for the code in OUTBOX and for the send's answer in the fragment's verify
        // result, as DoubleCheckActivityTest does before typing.
        SignedIn.idleUntil("the code sent") { LoginRoutes.OUTBOX[GUARDED] != null && form.viewModel.verifyController.resultLiveData.value != null }
        code.findViewById<EditText>(R.id.et_verification_code)!!.setText(LoginRoutes.OUTBOX[GUARDED])
        code.findViewById<View>(R.id.tv_confirm)!!.performClick()
        SignedIn.idleUntil("the code checked") { code.isFinishing }
        // Robolectric does not route results between separately built activities, so the code
        // screen's result is handed to the login screen by hand.
        shadowOf(login).receiveResult(check!!.intent, shadowOf(code).resultCode, shadowOf(code).resultIntent)
        SignedIn.idleUntil("shop choice") { login.isFinishing }
        // startedFrom skips starts of the login screen itself; the next start must be shop choice.
        val toChoice = LoginActivityTest.startedFrom(login)
        assertEquals(SelectShopActivity::class.java.name, toChoice?.component?.className)
        val choice = Robolectric.buildActivity(SelectShopActivity::class.java, toChoice).setup().get()
        // Two rows are awaited, matching the two shops given staff above. The second row's width
        // shows both rows were laid out.
        SignedIn.idleUntil("the shop list") { choice.findViewById<RecyclerView>(R.id.recycler_view)?.let { it.childCount == 2 && it.getChildAt(1).width > 0 } == true }
        val shops = choice.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The row is chosen by store name, because the order of the two rows is not assumed.
        // single() fails if neither row or both rows match.
        SignedIn.tappable((0 until 2).map { shops.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_store_name)?.text == "Lantern Books" }).performClick()
        SignedIn.idleUntil("the main screen") { choice.isFinishing }

        // both accounts listed, the current one first and marked; a tap on the first opens login with it in the field
        accounts = switchAccount(generateSequence { shadowOf(choice).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name })
        rows = rows(accounts)
        // After the switch, the account now signed in comes first and is marked.
        assertEquals(GUARDED, name(rows.first()))
        assertTrue(marked(rows.first()))
        val merchant = rows.single { name(it) == SignedIn.ACCOUNT }
        assertFalse(marked(merchant))
        val again = loginFrom(accounts, merchant)
        // A login screen opened from a listed account arrives with that account already typed, so
        // signIn is given null for it.
        assertEquals(SignedIn.ACCOUNT, again.findViewById<EditText>(R.id.etAccount)!!.text.toString())
        signIn(again, null, SignedIn.PASSWORD)
        SignedIn.idleUntil("shop choice") { again.isFinishing }
        assertEquals(SelectShopActivity::class.java.name, LoginActivityTest.startedFrom(again)?.component?.className)
        // Signing back in as the first account yields user id 100001.
        assertEquals("100001", LoginManager.getInstance().userId)
    }

    @Test
    fun anAccountLastSignedInOverAMonthAgoIsNoLongerListed() {
        SignedIn.enter()
        // Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        // 31 days back is past the month the test name gives; the entry on the next line, one day
        // back, is within it.
        LoginAccountCache.cacheList.add(AccountCacheInfo("100008", System.currentTimeMillis() - 31 * day, "old@example.com"))
        LoginAccountCache.cacheList.add(AccountCacheInfo("100009", System.currentTimeMillis() - day, "recent@example.com"))
        try {
            // names covers every attached row, including the add row.
            val names = rows(switchAccount(null)).map { name(it) }
            assertFalse("old@example.com" in names)
            assertTrue("recent@example.com" in names)
        } finally {
            // The finally block removes both entries by uid even when an assertion fails, so the
            // shared cache does not carry them into later tests.
            LoginAccountCache.cacheList.removeAll { it.uid == "100008" || it.uid == "100009" }
        }
    }

    private companion object {
        /**
         * The second account's address. It is typed into the account field and is the key its code
         * is read under in LoginRoutes.OUTBOX.
         */
        const val GUARDED = "guarded@example.com"
    }
}
