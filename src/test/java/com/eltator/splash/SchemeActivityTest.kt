/*
 * Robolectric tests of SchemeActivity, the screen that takes the app's deep links. The follow
 * helper resolves each link through the package manager and builds the chosen activity. Each test
 * then checks one outcome: the link's web page goes straight to CommonWebActivity, the link is
 * dropped, or MainActivity opens it after a shop is entered.
 */
package com.eltator.splash

import android.content.Intent
import android.net.Uri
import com.eltator.framework.web.legacy.CommonWebActivity
import com.eltator.home.ui.MainActivity
import com.eltator.testing.SignedIn
import com.eltator.testing.deepLinkScheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchemeActivityTest {
    @After fun signOut() = SignedIn.signOut()

    /** What `am start -d <link>` does: the package manager picks the activity that takes the link. */
    private fun follow(link: String): SchemeActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The !! fails the test when no activity in the manifest takes the link. The resolved
        // class is then set, so buildActivity receives an explicit intent.
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
        return Robolectric.buildActivity(SchemeActivity::class.java, intent).setup().get()
    }

    @Test
    fun anAllowedLinkOpensItsWebPageInsideAShop() {
        SignedIn.enter()
        val scheme = follow("${deepLinkScheme()}://activity/web/view?url=https%3A%2F%2Fhelp.example%2Fguide%3Fa%3D1")
        assertTrue(scheme.isFinishing)
        val next = shadowOf(scheme).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, next.component?.className)
        assertEquals("https://help.example/guide?a=1", next.getStringExtra("url"))
    }

    @Test
    fun aLinkIsDroppedOutsideAShopOrOffTheAllowList() {
        // Signed in but with no shop entered, so this link must start nothing.
        SignedIn.signIn()
        val noShop = follow("${deepLinkScheme()}://activity/web/view?url=https%3A%2F%2Fhelp.example%2F")
        assertTrue(noShop.isFinishing)
        assertNull(shadowOf(noShop).nextStartedActivity)
        SignedIn.enter()
        val notAllowed = follow("${deepLinkScheme()}://activity/order/detail?id=5001")
        assertTrue(notAllowed.isFinishing)
        assertNull(shadowOf(notAllowed).nextStartedActivity)
    }

    /** A link followed signed out is kept: once the merchant signs in and enters a shop, the main screen opens it. */
    @Test
    fun aLinkFollowedSignedOutOpensOnceAShopIsEntered() {
        val scheme = follow("${deepLinkScheme()}://activity/web/view?url=https%3A%2F%2Fhelp.example%2Fguide")
        assertTrue(scheme.isFinishing)
        assertNull(shadowOf(scheme).nextStartedActivity)
        SignedIn.enter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var page: Intent? = null
        SignedIn.idleUntil("the linked page") {
            // Drains every started intent on each round, because MainActivity may start other
            // screens first. Polling continues until one of them names CommonWebActivity.
            page = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == CommonWebActivity::class.java.name }
            page != null
        }
        assertEquals("https://help.example/guide", page!!.getStringExtra("url"))
    }
}
