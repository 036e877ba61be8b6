package com.eltator.product

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.home.ui.MainActivity
import com.eltator.home.ui.MainFragment
import com.eltator.product.ui.AddSalesChannelDialog
import com.eltator.product.ui.ForwardProductFragment
import com.eltator.product.ui.ProductEditActivity
import com.eltator.product.ui.ProductFragment
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The stand-in runs once per JVM: tests that create, edit or delete products of shop 2001 take a copy
 * of them first and put it back after, so the other product tests see the seeded list.
 */
class ShopProducts {
    private val saved: List<JsonObject> = SignedIn.server().data.ofShop("products", SHOP).map { it.deepCopy() }

    fun restore() {
        val data = SignedIn.server().data
        synchronized(data) {
            data.ofShop("products", SHOP).forEach { data.remove("products", it) }
            saved.forEach { data.add("products", it.deepCopy()) }
        }
    }

    /** A product of the test's own, newer than the seeded ones (so it heads the list). */
    fun add(spuSeq: String, title: String, price: String, stock: Int): JsonObject = JsonObject().apply {
        addProperty("spuSeq", spuSeq)
        addProperty("shopId", SHOP)
        addProperty("title", title)
        addProperty("price", price)
        addProperty("stock", stock)
        addProperty("status", "ACTIVE")
        addProperty("createTime", System.currentTimeMillis())
        SignedIn.server().data.add("products", this)
    }

    companion object {
        const val SHOP = "2001"
    }
}

/** The product editor's form: the first row of its list (R.id.rcy), laid out 400 px wide; null while the list is empty. */
fun productForm(activity: Activity): View? {
    val rcy = activity.findViewById<RecyclerView>(R.id.rcy) ?: return null
    rcy.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    rcy.layout(0, 0, 400, rcy.measuredHeight)
    return if (rcy.childCount > 0) rcy.getChildAt(0) else null
}

private fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

/** The products tab of the launcher [main], on its product list (the tab reopens on the page last shown); the tab on screen. */
fun openProductList(main: MainActivity): ProductFragment {
    SignedIn.idleUntil("the main fragment") { main.supportFragmentManager.fragments.any { it is MainFragment } }
    main.findViewById<View>(R.id.rb_product)!!.performClick()
    SignedIn.idleUntil("the product tab") { all(main.supportFragmentManager).any { it is ProductFragment && it.view != null } }
    // the shop's events may put a new tab in place: the one on screen
    fun tab() = all(main.supportFragmentManager).filterIsInstance<ProductFragment>().first { it.view != null }
    tab().requireView().findViewById<View>(R.id.product_bar)!!.performClick()
    return tab()
}

/** The product list's rows on screen in [main], after letting the list lay out. */
fun productRows(main: MainActivity): List<View> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    val list = all(main.supportFragmentManager).filterIsInstance<ForwardProductFragment>().firstOrNull { it.view?.isShown == true }?.view ?: return emptyList()
    val recycler = list.findViewById<RecyclerView>(R.id.recyclerView)!!
    return (0 until recycler.childCount).map { recycler.getChildAt(it) }
}

/** The editor's channel dialog (AddSalesChannelDialog), opened from the form: [channel] picked and saved. */
fun pickChannel(editor: ProductEditActivity, channel: String) {
    productForm(editor)!!.findViewById<View>(R.id.sales_scope_layout)!!.performClick()
    val dialog = { editor.supportFragmentManager.fragments.filterIsInstance<AddSalesChannelDialog>().firstOrNull()?.view }
    SignedIn.idleUntil("the channel list") { dialog()?.findViewById<RecyclerView>(R.id.rv)?.childCount == 2 }
    val list = dialog()!!.findViewById<RecyclerView>(R.id.rv)!!
    (0 until list.childCount).map { list.getChildAt(it).findViewById<CheckBox>(R.id.cb_select)!! }.first { it.text == channel }.performClick()
    dialog()!!.findViewById<View>(R.id.tv_save)!!.performClick()
}

/** One option of the editor's options page named [name], with [values] typed and added. */
fun fillOption(option: View, name: String, values: List<String>) {
    option.findViewById<EditText>(R.id.attribute_name_edit)!!.setText(name)
    for (value in values) {
        option.findViewById<EditText>(R.id.attribute_value_edit)!!.setText(value)
        option.findViewById<View>(R.id.add_value_tv)!!.performClick()
    }
}
