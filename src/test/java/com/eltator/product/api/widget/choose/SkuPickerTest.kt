package com.eltator.product.api.widget.choose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerDetailActivity
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RouteBuilder
import java.time.Duration

/** The SKU picker other parts open (SelectProductSkuDialog, as a customer's variant metafield does): the shop's SKUs, the picked one stored as the field's value. */
@RunWith(RobolectricTestRunner::class)
class SkuPickerTest {
    private var field: JsonObject? = null
    private val screens = mutableListOf<FragmentActivity>()

    @After fun putBack() {
        screens.forEach { it.finish() }
        shadowOf(Looper.getMainLooper()).idle()
        val data = SignedIn.server().data
        synchronized(data) { field?.let { f -> data.ofShop("customers", "2001").single { it["id"].asString == "3001" }.getAsJsonArray("metafields").remove(f) } }
        SignedIn.signOut()
    }

    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList()
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })

    @Test
    fun aPickedSkuBecomesTheVariantFieldsValue() {
        val server = SignedIn.enter()
        synchronized(server.data) {
            field = JsonObject().apply {
                addProperty("id", 8199); addProperty("ownerResource", "customers"); addProperty("ownerId", "3001"); addProperty("namespace", "custom")
                addProperty("key", "favourite"); addProperty("type", "variant_reference"); addProperty("value", "gid://eltator/ProductVariant/P1001-1"); addProperty("name", "Favourite drink")
            }
            server.data.ofShop("customers", "2001").single { it["id"].asString == "3001" }.getAsJsonArray("metafields").add(field)
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RouteBuilder(host, "/activity/customer/detail").putExtra("CUSTOMER_ID", "3001").navigate()
        val intent = generateSequence { shadowOf(host).nextStartedActivity }.first { it.component?.className == CustomerDetailActivity::class.java.name }
        val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, intent).setup().get()
        screens += listOf(host, detail)
        val rows = { detail.findViewById<View>(R.id.customerMetaField)!!.findViewById<RecyclerView>(R.id.eventsRcy)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } }
        SignedIn.idleUntil("the variant field") { rows().any { "Favourite drink" in texts(it) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tap guard
        rows().first { "Favourite drink" in texts(it) }.performClick()

        val picker = { detail.supportFragmentManager.fragments.filterIsInstance<SelectProductSkuDialog>().firstOrNull()?.view }
        val bottle = {
            picker()?.findViewById<RecyclerView>(R.id.rcy)?.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                ?.firstOrNull { it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.priceTv)?.text?.contains("6.50") == true }
        }
        SignedIn.idleUntil("the shop's SKUs") { bottle() != null }
        bottle()!!.performClick()
        val done = picker()!!.findViewById<View>(R.id.doneTv)!!
        SignedIn.idleUntil("done enabled") { done.isEnabled }
        done.performClick()
        SignedIn.idleUntil("the picked SKU stored") { synchronized(server.data) { field!!["value"]?.toString()?.contains("ProductVariant/P1002-1") == true } }
    }
}
