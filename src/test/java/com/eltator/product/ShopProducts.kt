package com.eltator.product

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
