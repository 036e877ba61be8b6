/*
 * Provides one lazily built Gson that leaves HTML characters unescaped, through a static getter
 * and a toJson shortcut.
 */
package com.eltator.imsocket.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JsonUtils {
    private val gsonLazy = lazy {
        GsonBuilder().apply {
            disableHtmlEscaping()
        }.create()
    }

    @JvmStatic
    val gson: Gson get() = gsonLazy.value

    @JvmStatic
    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }
}
