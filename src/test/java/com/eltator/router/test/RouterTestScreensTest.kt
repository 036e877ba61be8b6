/*
 * Resolves the router test route to its fragment through RouteBuilder and findFragment, adds the
 * fragment to a bare FragmentActivity, and checks the text it shows. value1 and value3 are put on
 * the request but value2 is not, so the "value2: 1" line does not come from this request.
 */
package com.eltator.router.test

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.RouteBuilder
import unnamed.buildRoute
import unnamed.findFragment

@RunWith(RobolectricTestRunner::class)
class RouterTestScreensTest {
    @After fun signOut() = SignedIn.signOut()

    @Test
    fun theRouterTestPageIsBuiltByItsRouteAndShowsTheValuesPassed() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val request = RouteBuilder(host, buildRoute("/fragment/test/router"))
            .putBoolean("value1", true).putExtra("value3", 7.toShort())
        val page = findFragment(request) as TestRouterFragment
        // commitNow attaches the page and creates its view before the next line reads it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("value1: true\nvalue2: 1\nvalue3: 7", (page.requireView() as TextView).text.toString())
    }
}
