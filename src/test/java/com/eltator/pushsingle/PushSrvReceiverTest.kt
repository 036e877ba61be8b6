/*
 * Feeds PushSrvReceiver a push intent whose custom bundle names a store and an order-detail path,
 * then follows the activities that get started. A push for shop 2001 leads the main screen
 * straight to the order detail. A push for shop 2002 first shows PushJumpConfirmDialog; confirming
 * it switches the shop session and starts a new main screen, which then opens the detail. Each
 * step builds the next activity from the intent the previous one started, read off the Robolectric
 * shadows.
 */
package com.eltator.pushsingle

import android.content.Intent
import androidx.core.os.bundleOf
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.PushJumpConfirmDialog
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PushReceiver
import unnamed.ServiceLocator
import unnamed.ShopSessionService

@RunWith(RobolectricTestRunner::class)
class PushSrvReceiverTest {
    @After fun signOut() = SignedIn.signOut()

    /** Delivers a push for [storeId] and opens the main screen that the receiver starts. */
    private fun tapPush(storeId: String): MainActivity {
        SignedIn.enter()
        val app = RuntimeEnvironment.getApplication()
        // The main-screen path goes in EXTRA_PATH, and the order-detail path goes as action2 in
        // the custom bundle along with the store the push is for.
        val push = Intent().putExtra(PushReceiver.EXTRA_TITLE, "New order")
            .putExtra(PushReceiver.EXTRA_PATH, "/activity/main")
            .putExtra(PushReceiver.EXTRA_CUSTOM, bundleOf("action2" to "/activity/order/detail", "storeId" to storeId))
        // Called directly rather than broadcast, so the receiver runs synchronously before the
        // next line.
        PushSrvReceiver().onReceive(app, push)
        // The assert below fails if the receiver started nothing (null component) or started
        // another class first.
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The main activity is built from the receiver's own intent, so its extras reach the
        // screen.
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
    }

    /** The dialog that asks before switching to the push's shop. */
    private fun confirmDialog(activity: MainActivity): PushJumpConfirmDialog {
        // Recurses only into added fragments, because reading childFragmentManager on a fragment
        // that is not attached throws.
        fun all(list: List<Fragment>): List<Fragment> = list + list.filter { it.isAdded }.flatMap { all(it.childFragmentManager.fragments) }
        // Set inside the condition so that the last successful lookup is what gets returned after
        // the wait.
        var dialog: PushJumpConfirmDialog? = null
        SignedIn.idleUntil("the confirm dialog") {
            // A dialog counts only once its view exists, so requireView works on it after the
            // wait.
            dialog = all(activity.supportFragmentManager.fragments).filterIsInstance<PushJumpConfirmDialog>().firstOrNull { it.view != null }
            dialog != null
        }
        return dialog!!
    }

    @Test
    fun aPushForAnotherShopAsksBeforeSwitching() {
        val activity = tapPush("2002")
        val dialog = confirmDialog(activity)
        // The dialog must name shop 2002 as Lantern Books.
        assertEquals("Lantern Books", dialog.requireView().findViewById<TextView>(R.id.tv_shop_name)!!.text.toString())
    }

    /** Confirming the other shop enters it, and its main screen opens the push's page. */
    @Test
    fun confirmingAPushForAnotherShopEntersItAndOpensThePage() {
        val activity = tapPush("2002")
        val dialog = confirmDialog(activity)
        dialog.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        var main: Intent? = null
        SignedIn.idleUntil("the other shop's main screen") {
            // Drains the old activity's started intents on each check; intents for other classes
            // are consumed along the way.
            main = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
            main != null
        }
        // By the time the new main screen has been started, the session's shop id must already be
        // 2002.
        assertEquals("2002", ServiceLocator.get(ShopSessionService::class.java)!!.shopId)
        val next = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        val started = ArrayList<String?>()
        SignedIn.idleUntil("the push's page") {
            // Collects every class started so far across checks, so the detail activity is found
            // even if other screens start before it.
            generateSequence { shadowOf(next).nextStartedActivity }.forEach { started += it.component?.className }
            "com.eltator.order.ui.OrderDetailActivity" in started
        }
    }

    @Test
    fun aPushForTheCurrentShopOpensItsPageFromTheMainScreen() {
        // Shop 2001 brings up no confirm dialog; the first main screen itself must start the
        // detail page.
        val activity = tapPush("2001")
        val started = ArrayList<String?>()
        SignedIn.idleUntil("the push's page") {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component?.className }
            "com.eltator.order.ui.OrderDetailActivity" in started
        }
    }
}
