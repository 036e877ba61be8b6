package com.eltator.product

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.testing.SignedIn
import com.google.gson.JsonObject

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
