package com.eltator.shop.setting.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import java.time.Duration
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import backend.LoginRoutes
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.login.LoginManager
import com.eltator.login.ui.LoginActivityTest
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RouteBuilder3
import unnamed.ServiceLocator
import unnamed.ShopSessionService

@RunWith(RobolectricTestRunner::class)
class AccountDeletionTest {
    @After fun restore() {
        SignedIn.server().data.merchantByUid("100001").addProperty("accountStatus", "1")
        SignedIn.signOut()
    }

    /** Account security shows the bound Google login; deleting the account, with no frozen shop, opens step 1 with the plan that ends. */
    @Test
    fun accountSecurityLeadsToTheDeletionSteps() {
        val steps = deletionSteps()
        val plan = steps.findViewById<TextView>(R.id.merchantPlanTv)!!
        SignedIn.idleUntil("the plan") { plan.text.toString() == "Basic" }
        assertEquals("2027-01-01", steps.findViewById<TextView>(R.id.merchantExpiredDateTv)!!.text.toString())
    }

    /** With a shop that the platform froze, the deletion stops at a dialog whose message says why. */
    @Test
    fun aFrozenShopStopsTheDeletionWithItsMessage() {
        val server = SignedIn.enter()
        synchronized(server.data) { server.data.shopsOf("100001").first().add("storeFreezeReasonDetailVO", com.google.gson.JsonObject()) }
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        security.findViewById<View>(R.id.resetAccount)!!.performClick()
        var content: TextView? = null
        SignedIn.idleUntil("the frozen shops dialog") {
            content = security.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull()?.view?.findViewById(R.id.tv_content)
            content != null
        }
        val text = content!!.text.toString()
        assertTrue("the message: '$text'", text.isNotBlank() && !text.startsWith("Accountmanagement"))
    }

    /**
     * Steps 1 to 4 from the screen: a wrong password and then a wrong code show their messages; with the code sent
     * to the account and its password, step 2 freezes the shops and applies, step 3 shows the passed check and
     * confirms, step 4 sends the remark and opens the revoke page; the account is in deletion, and a new sign-in
     * shows the revoke page with the time until which it can be revoked.
     */
    @Test
    fun theDeletionStepsPutTheAccountInDeletion() {
        val server = SignedIn.server()
        val steps = deletionSteps()
        fun page() = steps.supportFragmentManager.fragments.last().requireView()
        fun tap(id: Int) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            page().findViewById<View>(id)!!.also { assertTrue(it.isShown) }.performClick()
        }
        tap(R.id.sendTv)
        SignedIn.idleUntil("the code") { LoginRoutes.OUTBOX[SignedIn.ACCOUNT] != null }
        val code = LoginRoutes.OUTBOX[SignedIn.ACCOUNT]!!
        val warn = page().findViewById<TextView>(R.id.passwordWarnTv)!!
        val wrongCode = if (code == "000000") "111111" else "000000"
        for ((password, typed, message) in listOf(Triple("wrong-Passw0rd", wrongCode, R.string.shop_logoff_password_wrong),
                Triple(SignedIn.PASSWORD, wrongCode, R.string.shop_logoff_code_wrong))) {
            page().findViewById<EditText>(R.id.passwordEdit)!!.setText(password)
            page().findViewById<EditText>(R.id.codeEdit)!!.setText(typed)
            tap(R.id.next)
            SignedIn.idleUntil("the message") { warn.isShown && warn.text.toString() == steps.getString(message) }
        }
        page().findViewById<EditText>(R.id.passwordEdit)!!.setText(SignedIn.PASSWORD)
        page().findViewById<EditText>(R.id.codeEdit)!!.setText(code)
        tap(R.id.next)
        SignedIn.idleUntil("step 2") { steps.supportFragmentManager.fragments.last() is LogoffStep2Fragment }

        tap(R.id.freeze)
        SignedIn.idleUntil("the shops frozen") { server.data.shopsOf("100001").all { it.has("deletionFrozen") } }
        tap(R.id.next)
        SignedIn.idleUntil("step 3") { steps.supportFragmentManager.fragments.last() is LogoffStep3Fragment }
        val frozen = page().findViewById<TextView>(R.id.freezeShops)!!
        SignedIn.idleUntil("the passed check") { frozen.isShown && frozen.text.toString() == "harbour-coffee\u3001lantern-books" }

        tap(R.id.next)
        SignedIn.idleUntil("step 4") { steps.supportFragmentManager.fragments.last() is LogoffStep4Fragment }
        assertEquals(steps.getString(R.string.shop_logoff_info, "", ""), page().findViewById<TextView>(R.id.logoffInfoTv)!!.text.toString())
        page().findViewById<EditText>(R.id.remarkEdit)!!.setText("Closing the business")
        tap(R.id.confirmTv)
        SignedIn.idleUntil("the revoke page") { steps.isFinishing }
        started(steps, LogoffRevokeActivity::class.java)
        val merchant = server.data.merchantByUid("100001")
        assertEquals("0", merchant.get("accountStatus").asString)
        assertEquals("Closing the business", merchant.getAsJsonObject("deleteReason").get("remark").asString)

        ServiceLocator.get(ShopSessionService::class.java)?.clearShopInfo()
        LoginManager.getInstance().logout()
        val login = LoginActivityTest.signInOnLoginScreen(SignedIn.PASSWORD)
        SignedIn.idleUntil("the next screen") { login.isFinishing }
        val revoke = Robolectric.buildActivity(LogoffRevokeActivity::class.java, LoginActivityTest.startedFrom(login)!!.also {
            assertEquals(LogoffRevokeActivity::class.java.name, it.component!!.className)
        }).setup().get()
        val until = java.text.SimpleDateFormat("yyyy/MM/dd HH:mm", java.util.Locale.getDefault()).format(java.util.Date(merchant.get("allowRecoverTime").asLong))
        val time = revoke.findViewById<TextView>(R.id.logoffTimeTv)!!
        SignedIn.idleUntil("the time line") { time.text.toString() == revoke.getString(R.string.shop_logoff_revoke_tips, until) }
    }

    /** The account security screen's "delete the account": the deletion steps open at step 1. */
    private fun deletionSteps(): LogoffStepActivity {
        SignedIn.enter()
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        val google = security.findViewById<TextView>(R.id.tv_google_info)!!
        SignedIn.idleUntil("the Google binding") { google.text.toString() == "harbour.owner@gmail.example" }

        // the entry lets a tap through only half a second after the last one (the clock starts near 0 here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        security.findViewById<View>(R.id.resetAccount)!!.performClick()
        // (the app's restart of its main screen comes first when this is the JVM's first test)
        var steps: Intent? = null
        SignedIn.idleUntil("the deletion steps") {
            steps = steps ?: shadowOf(security).nextStartedActivity?.takeIf { it.component?.className == LogoffStepActivity::class.java.name }
            steps != null
        }
        return Robolectric.buildActivity(LogoffStepActivity::class.java, steps).setup().get()
    }

    /** An account whose deletion was applied for is sent to the revoke page; revoking restores it. */
    @Test
    fun anAppliedDeletionIsRevoked() {
        val server = SignedIn.enter()
        server.data.merchantByUid("100001").addProperty("accountStatus", "0")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder3(host, "/activity/shop/logoff_revoke").navigate()
        val revoke = Robolectric.buildActivity(LogoffRevokeActivity::class.java, started(host, LogoffRevokeActivity::class.java)).setup().get()
        assertEquals(revoke.getString(R.string.shop_logoff_confirmed_account, SignedIn.ACCOUNT), revoke.findViewById<TextView>(R.id.logoffAccount)!!.text.toString())

        revoke.findViewById<View>(R.id.revoke)!!.performClick()
        val result = Robolectric.buildActivity(LogoffRevokeResultActivity::class.java, started(revoke, LogoffRevokeResultActivity::class.java)).setup().get()
        SignedIn.idleUntil("the revoke") { result.isFinishing }
        assertEquals("1", server.data.merchantByUid("100001").get("accountStatus").asString)
    }
}
