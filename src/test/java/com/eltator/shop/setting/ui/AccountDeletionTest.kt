package com.eltator.shop.setting.ui

import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RouteBuilder3

@RunWith(RobolectricTestRunner::class)
class AccountDeletionTest {
    @After fun restore() {
        SignedIn.server().data.merchantByUid("100001").addProperty("accountStatus", "1")
        SignedIn.signOut()
    }

    /** Account security shows the bound Google login; deleting the account, with no frozen shop, opens step 1 with the plan that ends. */
    @Test
    fun accountSecurityLeadsToTheDeletionSteps() {
        SignedIn.enter()
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        val google = security.findViewById<TextView>(R.id.tv_google_info)!!
        SignedIn.idleUntil("the Google binding") { google.text.toString() == "harbour.owner@gmail.example" }

        // the entry lets a tap through only half a second after the last one (the clock starts near 0 here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        security.findViewById<View>(R.id.resetAccount)!!.performClick()
        SignedIn.idleUntil("the deletion steps") { shadowOf(security).peekNextStartedActivity() != null }
        val steps = Robolectric.buildActivity(LogoffStepActivity::class.java, started(security, LogoffStepActivity::class.java)).setup().get()
        val plan = steps.findViewById<TextView>(R.id.merchantPlanTv)!!
        SignedIn.idleUntil("the plan") { plan.text.toString() == "Basic" }
        assertEquals("2027-01-01", steps.findViewById<TextView>(R.id.merchantExpiredDateTv)!!.text.toString())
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
