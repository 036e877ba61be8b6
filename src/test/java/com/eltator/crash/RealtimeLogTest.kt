package com.eltator.crash

import androidx.fragment.app.FragmentActivity
import com.eltator.customer.ui.CustomerDetailActivity
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.testing.SignedIn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.RouteBuilder
import unnamed.ServiceLocator
import unnamed.ShopAccountService

/**
 * The realtime HTTP log (RealtimeHttpInterceptor): a call the back end refuses is logged, and the app's log,
 * sent when the merchant next chooses a shop, carries its line to the log collector.
 */
@RunWith(RobolectricTestRunner::class)
class RealtimeLogTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun aRefusedCallIsLoggedAndSentWhenTheShopIsChosenAgain() {
        val server = SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val toasts = ShadowToast.shownToastCount()
        RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "9999").navigate()
        Robolectric.buildActivity(CustomerDetailActivity::class.java, started(host, CustomerDetailActivity::class.java)).setup()
        SignedIn.idleUntil("the refusal's message") { ShadowToast.shownToastCount() > toasts }

        fun line() = synchronized(server.data) {
            server.data.array("appLogs").map { it.asJsonObject }.firstOrNull { it.get("text").asString.contains("userDetail/9999") }
        }
        fun batches() = synchronized(server.data) { server.data.array("appLogs").map { it.asJsonObject.get("batchId").asString }.toSet().size }
        // Each choice sends the oldest 200 waiting lines (more while over 200 wait): earlier tests' lines may come first.
        repeat(4) {
            if (line() != null) return@repeat
            val sent = batches()
            var chosen: Boolean? = null
            MainScope().launch { chosen = ServiceLocator.get(ShopAccountService::class.java)!!.selectStore(host, null, "harbour-coffee") }
            SignedIn.idleUntil("the shop chosen again and a log batch sent") { chosen != null && batches() > sent }
        }
        SignedIn.idleUntil("the realtime line at the collector") { line() != null }
        val text = line()!!.get("text").asString
        assertTrue(text, line()!!.get("tag").asString == "REALTIME_HTTP_V1" &&
            text.contains("responseCode=USER_NOT_FOUND") && text.contains("errorType=BUSINESS_ERROR"))
    }
}
