/*
 * Checks that navigating the /activity/product route from a plain FragmentActivity starts
 * ProductActivity, and that its product tab then lists three named products in order. Robolectric
 * records started activities instead of launching them, so the intent is taken from the host's
 * shadow and built again with Robolectric.buildActivity.
 */
package com.eltator.product.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RouteBuilder
import java.time.Duration

/** The standalone product list (`/activity/product`, ProductRouteRegistrar): the product tab in its own screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProductActivityTest {
    @After fun signOut() = SignedIn.signOut()

    /**
     * Walks the fragment tree depth first, so fragments nested in child fragment managers are
     * found as well.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun rows(activity: FragmentActivity): List<String> {
        // Idles the main looper 100 ms so the RecyclerView can bind its rows; returns an empty
        // list while the list fragment has no view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val list = all(activity.supportFragmentManager).filterIsInstance<ForwardProductFragment>().firstOrNull()?.view ?: return emptyList()
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(R.id.tv_product_name)?.text?.toString() }
    }

    @Test
    fun theProductRouteOpensTheShopsProductList() {
        SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/product").navigate()
        // Takes started intents one at a time until ProductActivity's shows up; generateSequence
        // stops at the first null, and first() then throws.
        val intent: Intent = generateSequence { shadowOf(host).nextStartedActivity }.first { it.component?.className == ProductActivity::class.java.name }
        val screen = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().visible().get()
        SignedIn.idleUntil("the product list") {
            all(screen.supportFragmentManager).filterIsInstance<ProductFragment>().firstOrNull { it.view != null }
                ?.requireView()?.findViewById<View>(R.id.product_bar)?.performClick()
            rows(screen) == listOf("House Blend Beans 250g", "Cold Brew Bottle", "Ceramic Mug")
        }
    }
}
