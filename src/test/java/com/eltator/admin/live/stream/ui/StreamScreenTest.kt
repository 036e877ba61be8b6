package com.eltator.admin.live.stream.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.create.ui.LiveCreateFragment
import com.eltator.admin.live.product.ui.LiveProductCheckFragment
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.testing.SignedIn
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.LiveRoomState
import unnamed.RouteBuilder

@RunWith(RobolectricTestRunner::class)
class StreamScreenTest {
    @After fun signOut() = SignedIn.signOut()

    private fun <T> find(fm: FragmentManager, type: Class<T>): T? = fm.fragments.firstNotNullOfOrNull {
        if (type.isInstance(it) && it.view != null) type.cast(it) else find(it.childFragmentManager, type)
    }

    private fun titles(list: RecyclerView?) = list?.let { (0 until it.childCount).mapNotNull { i -> it.getChildAt(i).findViewById<TextView>(R.id.tv_product_name)?.text?.toString() } }

    @Test
    fun theBottomBarsProductsDialogListsTheLivesProducts() {
        val server = SignedIn.enter()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/mobilelive/MobileLiveActivity").apply { withString("LIVE_TITLE", "Card day"); withString("LIVE_ID", "") }.navigate()
        val screen = Robolectric.buildActivity(MobileLiveActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val live = screen.get()
        // a live screen that an earlier test left open makes a new one wait for it, up to the screen's own 5 s
        if (LiveRoomState.liveData.value != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        SignedIn.idleUntil("the create form with the shop's fan page") {
            find(live.supportFragmentManager, LiveCreateFragment::class.java)?.viewModel?.channels?.value?.isNotEmpty() == true
        }
        find(live.supportFragmentManager, LiveCreateFragment::class.java)!!.requireView().findViewById<View>(R.id.tv_create)!!.performClick()
        SignedIn.idleUntil("the live's bottom bar") { find(live.supportFragmentManager, BottomFunctionComponent::class.java) != null }
        val id = server.data.array("liveRecords").map { it.asJsonObject }.single { it.get("name").asString == "Card day" }.get("mediumSalesId").asString
        val entry = JsonParser.parseString("""{"shopId":"2001","mediumSalesId":"$id","spuId":"P1001","keywords":{"P1001-1":["bean1"]}}""").asJsonObject
        server.data.add("liveProducts", entry)
        try {
            find(live.supportFragmentManager, BottomFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.product)!!.performClick()
            SignedIn.idleUntil("the live's products in the dialog") {
                titles(find(live.supportFragmentManager, LiveProductCheckFragment::class.java)?.view?.findViewById(R.id.recyclerView)) == listOf("House Blend Beans 250g")
            }
        } finally {
            synchronized(server.data) {
                server.data.remove("liveProducts", entry)
                server.data.array("liveRecords").removeAll { it.asJsonObject.get("mediumSalesId")?.asString == id }
            }
            live.finish()
            screen.pause().stop().destroy()
            // the closed room's news (posted) lands before the next test
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
