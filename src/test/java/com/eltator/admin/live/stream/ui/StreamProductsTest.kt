package com.eltator.admin.live.stream.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.admin.live.product.ui.LiveProductCheckFragment
import com.eltator.admin.live.stream.ui.component.BottomFunctionComponent
import com.eltator.admin.live.stream.ui.component.StickComponent
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.InformCardItemPresenter

/** The live's products on the on-air stream screen (the bar's products list and add are in StreamScreenTest). */
@RunWith(RobolectricTestRunner::class)
class StreamProductsTest {
    @After fun signOut() = SignedIn.signOut()

    private fun cards(): List<JsonObject> = SignedIn.server().data.let { data ->
        synchronized(data) { data.array("liveRecords").map { it.asJsonObject }.single { it.get("mediumSalesId").asString == "L5002" }.getAsJsonArray("liveEffectProductCards")?.map { it.asJsonObject } ?: emptyList() }
    }

    /** The products dialog opened from the bar, and the card icon of its row for [title] once listed. */
    private fun cardIcon(live: MobileLiveActivity, title: String): View {
        OffAirLive.find(live.supportFragmentManager, BottomFunctionComponent::class.java)!!.requireView().findViewById<View>(R.id.product)!!.performClick()
        val row = { OffAirLive.find(live.supportFragmentManager, LiveProductCheckFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_product_name)?.text == title }
        } }
        SignedIn.idleUntil("the live's product in the dialog") { row() != null }
        return row()!!.findViewById(R.id.iv_edit_marqueen_card)!!
    }

    private fun closeDialogs(live: MobileLiveActivity) {
        live.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun addToLive(vararg spuIds: String) = spuIds.forEach {
        SignedIn.server().data.add("liveProducts", JsonParser.parseString("""{"shopId":"2001","mediumSalesId":"L5002","spuId":"$it","keywords":{"$it-1":["k$it"]}}""").asJsonObject)
    }

    @Test
    fun aProductsCardGoesOnTheStickLayerAndComesOffAgain() {
        val live = OffAirLive.reopen().get()
        addToLive("P1002")
        val stick = OffAirLive.find(live.supportFragmentManager, StickComponent::class.java)!!.binding.stickContainer
        val shown = { stick.stickItems.filterIsInstance<InformCardItemPresenter>().map { it.cardView!!.text.toString() } }

        cardIcon(live, "Cold Brew Bottle").performClick()
        SignedIn.idleUntil("the card on the stick layer") { shown().isNotEmpty() }
        assertTrue(shown().single(), shown().single().startsWith("Cold Brew Bottle\n") && "kP1002" in shown().single())
        assertEquals("P1002", cards().single().get("spuId").asString)

        // the product's icon now shows its card; a tap takes the card off the live, and the welcome line comes back
        closeDialogs(live)
        cardIcon(live, "Cold Brew Bottle").performClick()
        SignedIn.idleUntil("the card off the stick layer") { shown().isEmpty() }
        assertEquals(emptyList<JsonObject>(), cards())
        assertEquals(1, stick.stickItems.size)
    }

    @Test
    fun aSixthCardIsRefused() {
        val live = OffAirLive.reopen().get()
        addToLive("P1001", "P1002")
        // four cards already stored for the live; the fifth, the beans', brings them onto the stick layer
        val record = synchronized(SignedIn.server().data) { SignedIn.server().data.array("liveRecords").map { it.asJsonObject }.single { it.get("mediumSalesId").asString == "L5002" } }
        record.add("liveEffectProductCards", JsonParser.parseString((1..4).joinToString(",", "[", "]") { """{"id":"C$it","spuId":"C$it","message":"Card $it","width":"45.8","position":["0","${it * 10}"]}""" }))
        val stick = OffAirLive.find(live.supportFragmentManager, StickComponent::class.java)!!.binding.stickContainer
        cardIcon(live, "House Blend Beans 250g").performClick()
        SignedIn.idleUntil("five cards on the stick layer") { stick.stickItems.filterIsInstance<InformCardItemPresenter>().size == 5 }

        closeDialogs(live)
        cardIcon(live, "Cold Brew Bottle").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.tv_toast)?.text ?: ShadowToast.getTextOfLatestToast()
        assertEquals(live.getString(R.string.liveeffect_cardlimit), toast.toString())
        assertEquals(5, cards().size)
    }
}
