/*
 * Keeps one lazily created instance shared by all callers, carrying an insertion-ordered map of
 * live products and a set of live keywords.
 */
package com.eltator.admin.live.product.service

import com.eltator.live.product.api.model.LiveProductModel

class LiveProductCache {

    //key spuId
    val liveProducts = LinkedHashMap<String, LiveProductModel>()

    val liveKeywords: HashSet<String> = HashSet()

    companion object {
        @get:JvmName("instanceValue")
        private val instance: LiveProductCache by lazy {
            LiveProductCache()
        }

        fun getInstance(): LiveProductCache = instance
    }
}
