package com.eltator.shopmanage.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.login.ui.LoginActivityTest
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ServiceLocator
import unnamed.ShopSessionService

@RunWith(RobolectricTestRunner::class)
class SelectShopActivityTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun choosingAShopEntersItAndOpensTheMainScreen() {
        val login = LoginActivityTest.signInOnLoginScreen(SignedIn.PASSWORD)
        SignedIn.idleUntil("shop choice") { login.isFinishing }
        val choice = Robolectric.buildActivity(SelectShopActivity::class.java, LoginActivityTest.startedFrom(login)).setup().get()
        // the list's fragment may still be queued on the main looper
        SignedIn.idleUntil("the shop list") { choice.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        val list = choice.findViewById<RecyclerView>(R.id.recycler_view)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_store_name)?.text == "Harbour Coffee" }
        row.performClick()
        SignedIn.idleUntil("the main screen") { choice.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(choice).nextStartedActivity.component?.className)
        val session = ServiceLocator.get(ShopSessionService::class.java)!!
        assertEquals("2001", session.shopId)
        assertEquals("2001", SignedIn.server().data.shopSession(session.shopToken)!!.shopId)
    }
}
